// Stand-in for the host program that loads the asset module.
package com.tektools.constants;

/** The host's shared constants; the asset module uses none of them by name. */
public interface Constants {
}
