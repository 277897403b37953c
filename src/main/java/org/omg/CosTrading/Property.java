/*
 * Plain struct pairing a property name with its value held as an Any.
 */
package org.omg.CosTrading;

import org.omg.CORBA.Any;

public final class Property {
  public String name;
  public Any value;

  public Property() {
  }
  
  public Property(String name, Any value) {
    this.name = name;
    this.value = value;
  }
}
