package com.veltania.CosTrading;

import org.omg.CORBA.ORB;
import org.omg.CosTrading.OfferIdSeqHolder;
import org.omg.CosTrading._OfferIdIteratorImplBase;

//
// Iterator over a fixed list of offer ids. The creator connects it to
// the ORB; destroy disconnects it.
//
final class OfferIdIteratorImpl extends _OfferIdIteratorImplBase {
  private ORB orb_;
  private String[] ids_;
  private int pos_;

  OfferIdIteratorImpl(ORB orb, String[] ids) {
    orb_ = orb;
    ids_ = ids;
    pos_ = 0;
  }

  //
  // Destroy the iterator.
  //
  public void destroy() {
    orb_.disconnect(this);
  }

  //
  // Number of ids left.
  //
  public int max_left() {
    return ids_.length - pos_;
  }

  //
  // Hand over up to "n" ids; true if more are left afterwards.
  //
  public boolean next_n(int n, OfferIdSeqHolder ids) {
    // n is an unsigned long, so a negative value means a very large one.
    int count = max_left();
    if(n >= 0 && n < count)
      count = n;

    ids.value = new String[count];
    System.arraycopy(ids_, pos_, ids.value, 0, count);
    pos_ += count;

    return pos_ < ids_.length;
  }
}
