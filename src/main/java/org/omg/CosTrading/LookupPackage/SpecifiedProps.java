package org.omg.CosTrading.LookupPackage;

/**
 * Union on HowManyProps. Only the some branch carries a value, the names of the properties to
 * return; none and all are set with _default. The discriminator is null until a setter is called.
 */
public final class SpecifiedProps
{
  private HowManyProps _discriminator;
  private String[] _prop_names;

  public SpecifiedProps()
  {
  }

  public HowManyProps discriminator()
  {
    return _discriminator;
  }

  public String[] prop_names()
  {
    if (_discriminator != HowManyProps.some) throw new org.omg.CORBA.BAD_OPERATION();
    return _prop_names;
  }

  public void prop_names(String[] value)
  {
    _discriminator = HowManyProps.some;
    _prop_names = value;
  }

  /**
   * Selects a branch without a value, none or all. some has a value and throws BAD_PARAM here.
   */
  public void _default(HowManyProps discriminator)
  {
    if (discriminator == HowManyProps.some) throw new org.omg.CORBA.BAD_PARAM();
    _discriminator = discriminator;
    _prop_names = null;
  }
}
