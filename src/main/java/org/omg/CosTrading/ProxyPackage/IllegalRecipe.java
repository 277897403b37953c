package org.omg.CosTrading.ProxyPackage;

/**
 * The recipe stays null after the no-arg constructor. Set it before marshalling.
 */
public final class IllegalRecipe extends org.omg.CORBA.UserException
{
  public String recipe = null;

  public IllegalRecipe()
  {
  } // ctor

  public IllegalRecipe(String _recipe)
  {
    recipe = _recipe;
  } // ctor

} // class IllegalRecipe
