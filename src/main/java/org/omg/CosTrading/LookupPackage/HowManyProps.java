package org.omg.CosTrading.LookupPackage;

/**
 * How many properties a query returns for each offer: none, some (those named) or all.
 */
public final class HowManyProps
{
  /**
   * Must be declared before the constants below, which store themselves into it while the class
   * initialises.
   */
  private static HowManyProps values_[] = new HowManyProps[3];
  private int value_;
  public static final int _none = 0;
  public static final HowManyProps none = new HowManyProps(_none);
  public static final int _some = 1;
  public static final HowManyProps some = new HowManyProps(_some);
  public static final int _all = 2;
  public static final HowManyProps all = new HowManyProps(_all);

  protected HowManyProps(int value)
  {
    values_[value] = this;
    value_ = value;
  }

  public static HowManyProps from_int(int value)
  {
    // Values outside 0 to 2 throw ArrayIndexOutOfBoundsException.
    return values_[value];
  }

  public int value()
  {
    return value_;
  }
}
