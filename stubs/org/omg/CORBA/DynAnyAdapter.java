// Stand-in: replaces the old-style org.omg.CORBA.DynAny, DynSequence and DynArray objects that
// openjdk-orb cannot create. Each one hands on to an org.omg.DynamicAny object of the ORB's own
// DynAnyFactory. Only the members the project calls do anything; the rest throw NO_IMPLEMENT.
package org.omg.CORBA;

import java.io.Serializable;

import org.omg.CORBA.DynAnyPackage.InvalidValue;

/**
 * Old DynAny on top of a new one. As in the old API, an insert on a sequence fills the current
 * element and moves on to the next.
 */
class DynAnyAdapter extends LocalObject implements DynAny {

  private final DynAnyORB orb;
  private final TypeCode type;
  final org.omg.DynamicAny.DynAny dyn;

  /**
   * type may be an alias of the type of dyn.
   */
  DynAnyAdapter(DynAnyORB orb, TypeCode type, org.omg.DynamicAny.DynAny dyn) {
    this.orb = orb;
    this.type = type;
    this.dyn = dyn;
  }

  static DynAny wrap(DynAnyORB orb, TypeCode type, org.omg.DynamicAny.DynAny dyn) {
    if (dyn instanceof org.omg.DynamicAny.DynSequence) return new Sequence(orb, type, dyn);
    if (dyn instanceof org.omg.DynamicAny.DynArray) return new Array(orb, type, dyn);
    return new DynAnyAdapter(orb, type, dyn);
  }

  private interface Insert {
    void into(org.omg.DynamicAny.DynAny d)
      throws org.omg.DynamicAny.DynAnyPackage.TypeMismatch,
             org.omg.DynamicAny.DynAnyPackage.InvalidValue;
  }

  private void insert(Insert op) throws InvalidValue {
    try {
      op.into(dyn);
    } catch (org.omg.DynamicAny.DynAnyPackage.TypeMismatch ex) {
      throw new InvalidValue("type mismatch");
    } catch (org.omg.DynamicAny.DynAnyPackage.InvalidValue ex) {
      throw new InvalidValue("no current component");
    }
    dyn.next();
  }

  public TypeCode type() { return type; }
  public Any to_any() { return orb.retype(dyn.to_any(), type); }
  public void destroy() { dyn.destroy(); }

  public void insert_boolean(boolean v) throws InvalidValue { insert(d -> d.insert_boolean(v)); }
  public void insert_octet(byte v) throws InvalidValue { insert(d -> d.insert_octet(v)); }
  public void insert_char(char v) throws InvalidValue { insert(d -> d.insert_char(v)); }
  public void insert_short(short v) throws InvalidValue { insert(d -> d.insert_short(v)); }
  public void insert_ushort(short v) throws InvalidValue { insert(d -> d.insert_ushort(v)); }
  public void insert_long(int v) throws InvalidValue { insert(d -> d.insert_long(v)); }
  public void insert_ulong(int v) throws InvalidValue { insert(d -> d.insert_ulong(v)); }
  public void insert_float(float v) throws InvalidValue { insert(d -> d.insert_float(v)); }
  public void insert_double(double v) throws InvalidValue { insert(d -> d.insert_double(v)); }
  public void insert_string(String v) throws InvalidValue { insert(d -> d.insert_string(v)); }

  public void assign(DynAny v) { throw new NO_IMPLEMENT(); }
  public void from_any(Any v) { throw new NO_IMPLEMENT(); }
  public DynAny copy() { throw new NO_IMPLEMENT(); }
  public void insert_reference(org.omg.CORBA.Object v) { throw new NO_IMPLEMENT(); }
  public void insert_typecode(TypeCode v) { throw new NO_IMPLEMENT(); }
  public void insert_longlong(long v) { throw new NO_IMPLEMENT(); }
  public void insert_ulonglong(long v) { throw new NO_IMPLEMENT(); }
  public void insert_wchar(char v) { throw new NO_IMPLEMENT(); }
  public void insert_wstring(String v) { throw new NO_IMPLEMENT(); }
  public void insert_any(Any v) { throw new NO_IMPLEMENT(); }
  public void insert_val(Serializable v) { throw new NO_IMPLEMENT(); }
  public Serializable get_val() { throw new NO_IMPLEMENT(); }
  /**
   * The old DynAny returns the value of the current component; every get_ here throws NO_IMPLEMENT
   * instead.
   */
  public boolean get_boolean() { throw new NO_IMPLEMENT(); }
  public byte get_octet() { throw new NO_IMPLEMENT(); }
  public char get_char() { throw new NO_IMPLEMENT(); }
  public short get_short() { throw new NO_IMPLEMENT(); }
  public short get_ushort() { throw new NO_IMPLEMENT(); }
  public int get_long() { throw new NO_IMPLEMENT(); }
  public int get_ulong() { throw new NO_IMPLEMENT(); }
  public float get_float() { throw new NO_IMPLEMENT(); }
  public double get_double() { throw new NO_IMPLEMENT(); }
  public String get_string() { throw new NO_IMPLEMENT(); }
  public org.omg.CORBA.Object get_reference() { throw new NO_IMPLEMENT(); }
  public TypeCode get_typecode() { throw new NO_IMPLEMENT(); }
  public long get_longlong() { throw new NO_IMPLEMENT(); }
  public long get_ulonglong() { throw new NO_IMPLEMENT(); }
  public char get_wchar() { throw new NO_IMPLEMENT(); }
  public String get_wstring() { throw new NO_IMPLEMENT(); }
  public Any get_any() { throw new NO_IMPLEMENT(); }
  public DynAny current_component() { throw new NO_IMPLEMENT(); }
  public boolean next() { throw new NO_IMPLEMENT(); }
  public boolean seek(int index) { throw new NO_IMPLEMENT(); }
  public void rewind() { throw new NO_IMPLEMENT(); }

  /**
   * Old DynSequence on top of a new one.
   */
  static class Sequence extends DynAnyAdapter implements DynSequence {

    Sequence(DynAnyORB orb, TypeCode type, org.omg.DynamicAny.DynAny dyn) {
      super(orb, type, dyn);
    }

    /**
     * Growing an empty sequence makes its first element the current one.
     */
    public void length(int len) {
      try {
        ((org.omg.DynamicAny.DynSequence)dyn).set_length(len);
      } catch (org.omg.DynamicAny.DynAnyPackage.InvalidValue ex) {
        throw new BAD_PARAM("length over bound");
      }
    }

    public Any[] get_elements() {
      return ((org.omg.DynamicAny.DynSequence)dyn).get_elements();
    }

    /**
     * The old DynSequence's length() returns the current number of elements; here it throws
     * NO_IMPLEMENT, and only the setter works.
     */
    public int length() { throw new NO_IMPLEMENT(); }
    public void set_elements(Any[] v) { throw new NO_IMPLEMENT(); }
  }

  /**
   * Old DynArray on top of a new one.
   */
  static class Array extends DynAnyAdapter implements DynArray {

    Array(DynAnyORB orb, TypeCode type, org.omg.DynamicAny.DynAny dyn) {
      super(orb, type, dyn);
    }

    public Any[] get_elements() {
      return ((org.omg.DynamicAny.DynArray)dyn).get_elements();
    }

    public void set_elements(Any[] v) { throw new NO_IMPLEMENT(); }
  }
}
