package org.omg.CosTrading.RegisterPackage;

/**
 * Struct describing a registered offer. All fields stay null after the no-arg constructor;
 * reference may hold any CORBA object reference.
 */
public final class OfferInfo
{
  public org.omg.CORBA.Object reference = null;
  public String type = null;
  public org.omg.CosTrading.Property properties[] = null;

  public OfferInfo()
  {
  } // ctor

  public OfferInfo(org.omg.CORBA.Object _reference, String _type, org.omg.CosTrading.Property[] _properties)
  {
    reference = _reference;
    type = _type;
    properties = _properties;
  } // ctor

} // class OfferInfo
