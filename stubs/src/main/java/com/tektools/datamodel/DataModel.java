// Stand-in for the host program that loads the asset module.
package com.tektools.datamodel;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A data object kept in a Container. The container that builds it sets m_Container, the
 * aggregation time and the raw flag before calling populateFrom.
 */
public abstract class DataModel implements Serializable {
  private static final long serialVersionUID = 1L;
  private static final Logger LOG = Logger.getLogger(DataModel.class.getName());

  protected Container m_Container;
  Timestamp m_AggTime;
  boolean m_RawData;

  public abstract DataModel populateFrom(TekObject obj);

  public String getKey() {
    return "ttnull";
  }

  public Timestamp getAggTime() {
    return m_AggTime;
  }

  public boolean isRawData() {
    return m_RawData;
  }

  public DataModel populate(boolean raw, TekObject from) {
    copyProperties(this, from);
    m_RawData = raw;
    return this;
  }

  public DataModel populate(String tag, boolean raw, TekObject from) {
    LOG.debug(getClass().getSimpleName() + " populating from record " + tag);
    return populate(raw, from);
  }

  /** Copies every non-null property that src can read and dest can write with the same type. */
  public void copyProperties(Object dest, Object src) {
    Map<String, Method> getters = new HashMap<String, Method>();
    for (PropertyDescriptor pd : properties(src.getClass())) {
      if (pd.getReadMethod() != null) {
        getters.put(pd.getName(), pd.getReadMethod());
      }
    }
    for (PropertyDescriptor pd : properties(dest.getClass())) {
      Method setter = pd.getWriteMethod();
      Method getter = getters.get(pd.getName());
      if (setter == null || getter == null
          || !wrap(setter.getParameterTypes()[0]).isAssignableFrom(wrap(getter.getReturnType()))) {
        continue;
      }
      try {
        Object value = getter.invoke(src);
        if (value != null) {
          setter.invoke(dest, value);
        }
      } catch (Exception e) {
        LOG.warn("could not copy " + pd.getName() + " to " + dest.getClass().getSimpleName(), e);
      }
    }
  }

  static PropertyDescriptor[] properties(Class<?> type) {
    try {
      BeanInfo info = Introspector.getBeanInfo(type, Object.class);
      return info.getPropertyDescriptors();
    } catch (IntrospectionException e) {
      throw new IllegalStateException(e);
    }
  }

  private static Class<?> wrap(Class<?> type) {
    if (!type.isPrimitive()) {
      return type;
    }
    if (type == int.class) return Integer.class;
    if (type == long.class) return Long.class;
    if (type == float.class) return Float.class;
    if (type == double.class) return Double.class;
    if (type == boolean.class) return Boolean.class;
    return type;
  }

  /** Lists the readable properties, e.g. LinuxMemAssetDO{phys_mem_in_mb=2000.0, ...}. */
  public String toString() {
    return describe(this);
  }

  public static String describe(Object obj) {
    StringBuilder sb = new StringBuilder(obj.getClass().getSimpleName()).append('{');
    String sep = "";
    for (PropertyDescriptor pd : properties(obj.getClass())) {
      if (pd.getReadMethod() == null) {
        continue;
      }
      Object value;
      try {
        value = pd.getReadMethod().invoke(obj);
      } catch (Exception e) {
        value = "?";
      }
      sb.append(sep).append(pd.getName()).append('=').append(value);
      sep = ", ";
    }
    return sb.append('}').toString();
  }
}
