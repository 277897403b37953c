/*
 * Converts ValueTypeRedefinition exceptions to and from CORBA streams and Any values. Write emits
 * the repository ID and then the four fields. Read checks that ID and reads the fields back in the
 * same order. Insert and extract pass through write and read. Type() builds the matching exception
 * TypeCode once and reuses it.
 */
package org.omg.CosTradingRepos.ServiceTypeRepositoryPackage;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;

public final class ValueTypeRedefinitionHelper
{
  /**
   * Written as the first string of every encoded value; read rejects a stream whose first string
   * differs.
   */
  private static String  _id = "IDL:omg.org/CosTradingRepos/ServiceTypeRepository/ValueTypeRedefinition:1.0";

  public static void insert (org.omg.CORBA.Any a, ValueTypeRedefinition that)
  {
    // Encodes into a scratch stream from the Any itself, then loads that encoding into the Any
    // along with type().
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ValueTypeRedefinition extract (org.omg.CORBA.Any a)
  {
    // Rejects an Any whose TypeCode differs from type() before any bytes are read.
    if (!a.type ().equal (type ()))
      throw new BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  /**
   * Null until type() first runs, then holds the cached TypeCode.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The member order here must match the field order used by read and write.
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (ValueTypeRedefinitionHelper.id (), "ValueTypeRedefinition", new org.omg.CORBA.StructMember[] { 
            new org.omg.CORBA.StructMember (
              "type_1",
              org.omg.CosTrading.ServiceTypeNameHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "definition_1",
              org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStructHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "type_2",
              org.omg.CosTrading.ServiceTypeNameHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "definition_2",
              org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStructHelper.type (),
              null)
          });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ValueTypeRedefinition read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    if (!id ().equals (istream.read_string ()))
      throw new MARSHAL ();
    // Fields are read in the order write emits them; reordering either side corrupts decoding.
    ValueTypeRedefinition value = new ValueTypeRedefinition ();
    value.type_1 = org.omg.CosTrading.ServiceTypeNameHelper.read (istream);
    value.definition_1 = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStructHelper.read (istream);
    value.type_2 = org.omg.CosTrading.ServiceTypeNameHelper.read (istream);
    value.definition_2 = org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStructHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ValueTypeRedefinition value)
  {
    // write the repository ID
    ostream.write_string (id ());
    // Each type name is followed by its PropStruct, mirroring read.
    org.omg.CosTrading.ServiceTypeNameHelper.write (ostream, value.type_1);
    org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStructHelper.write (ostream, value.definition_1);
    org.omg.CosTrading.ServiceTypeNameHelper.write (ostream, value.type_2);
    org.omg.CosTradingRepos.ServiceTypeRepositoryPackage.PropStructHelper.write (ostream, value.definition_2);
  }

}
