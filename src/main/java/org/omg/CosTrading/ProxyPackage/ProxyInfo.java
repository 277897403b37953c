package org.omg.CosTrading.ProxyPackage;

/**
 * Struct describing a proxy offer. All reference fields stay null after the no-arg constructor.
 */
public final class ProxyInfo
{
  public String type = null;
  public org.omg.CosTrading.Lookup target = null;
  public org.omg.CosTrading.Property properties[] = null;
  public boolean if_match_all = false;
  public String recipe = null;
  public org.omg.CosTrading.Policy policies_to_pass_on[] = null;

  public ProxyInfo()
  {
  } // ctor

  public ProxyInfo(String _type, org.omg.CosTrading.Lookup _target, org.omg.CosTrading.Property[] _properties, boolean _if_match_all, String _recipe, org.omg.CosTrading.Policy[] _policies_to_pass_on)
  {
    type = _type;
    target = _target;
    properties = _properties;
    if_match_all = _if_match_all;
    recipe = _recipe;
    policies_to_pass_on = _policies_to_pass_on;
  } // ctor

} // class ProxyInfo
