package com.veltania.CosTrading;

import org.omg.CORBA.ORB;

//
// Utility class to capture constraint language and evaluate it.
//
final class Constraint {
  private ORB orb_;
  private Node node_;

  //
  // Constructor
  //
  public Constraint(ORB orb) {
    orb_ = orb;
    node_ = null;
  }

  //
  // Parse trader constraint language string.
  //
  public boolean parse(String constr) {
    Scanner scanner = new Scanner(constr);
    Node node;

    // An empty or blank constraint (also a bare "<<OMG 1.0>>") leaves no tree, and every offer
    // matches.
    if(scanner.token() == 0) {
      node_ = null;
      return true;
    }

    node = new Parser(orb_).parse(scanner);

    // As in Preference, node_ is assigned only once the tree is accepted.
    if(node == null || ! node.checkTypes())
      return false;

    if(node.type() != 1 && node.type() != 0)
      // TYPE ERROR: must be boolean type.
      return false;

    node_ = node;
    return true;
  }

  //
  // Test whether the properties of an offer satisfy the constraint.
  //
  public boolean matches(PropertyList props) {
    if(node_ == null)
      return true;

    Value v = node_.evaluate(props);

    // An undefined (null) or non-boolean result does not match.
    return v != null
           &&
           v.kind() == Value.KIND_BOOLEAN
           &&
           v.get_boolean();
  }
}
