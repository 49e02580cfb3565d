import mod.sys.asset.Asset;

/**
 * The host's part of running the asset module, and no more: create it, let it run its passes,
 * stop it.
 */
public class AssetAgent {
  public static void main(String[] args) throws Exception {
    Asset asset = new Asset();
    asset.startGenericParserModule();
    asset.stopGenericParserModule();
  }
}
