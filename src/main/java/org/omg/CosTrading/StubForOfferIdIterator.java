/*
 * Acts as a client-side proxy for a remote offer id iterator, calling it through dynamic CORBA
 * requests. next_n sends n and returns a boolean together with an id sequence placed in a holder.
 * max_left returns a count or raises UnknownMaxLeft, and destroy sends a request with no arguments
 * or result.
 */
package org.omg.CosTrading;

public class StubForOfferIdIterator extends org.omg.CORBA.portable.ObjectImpl implements OfferIdIterator {

  public String[] _ids() { return _ob_ids_; }

  public void destroy() {
    org.omg.CORBA.Request _request = _request("destroy");
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

  }

  /**
   * UnknownMaxLeft is the only declared user exception here; any other user exception becomes
   * UNKNOWN, and system exceptions pass through.
   */
  public int max_left()
    throws UnknownMaxLeft
   {
    org.omg.CORBA.Request _request = _request("max_left");
    _request.exceptions().add(UnknownMaxLeftHelper.type());
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) {
      if (ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
        org.omg.CORBA.TypeCode extype = uuex.except.type();
        if (extype.equals(UnknownMaxLeftHelper.type())) throw UnknownMaxLeftHelper.extract(uuex.except);
        throw new org.omg.CORBA.UNKNOWN();
      }
      throw (org.omg.CORBA.SystemException) ex;
    }

    return _request.return_value().extract_ulong();
  }

  /**
   * n is sent as unsigned long, so a negative n arrives as a large count. The holder is set only
   * if no exception is reported, before the boolean result is read.
   */
  public boolean next_n(int n, org.omg.CosTrading.OfferIdSeqHolder ids) {
    org.omg.CORBA.Request _request = _request("next_n");

    _request.add_in_arg().insert_ulong(n);
    org.omg.CORBA.Any _ids_ = _request.add_out_arg();
    _ids_.type(OfferIdSeqHelper.type());

    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    _request.invoke();
    Exception ex = _request.env().exception();
    if (ex != null) throw (org.omg.CORBA.SystemException) ex;

    ids.value = OfferIdSeqHelper.extract(_ids_);

    return _request.return_value().extract_boolean();
  }

  static final String[] _ob_ids_ = {"IDL:omg.org/CosTrading/OfferIdIterator:1.0"};
}
