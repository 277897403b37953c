package com.veltania.CosTrading;

import org.omg.CORBA.ORB;
import org.omg.CosTrading.Offer;
import org.omg.CosTrading.OfferSeqHolder;
import org.omg.CosTrading._OfferIteratorImplBase;

//
// Iterator over the offers a query did not return directly. The
// creator connects it to the ORB; destroy disconnects it.
//
final class OfferIteratorImpl extends _OfferIteratorImplBase {
  private ORB orb_;
  private Offer[] offers_;
  private int pos_;

  OfferIteratorImpl(ORB orb, Offer[] offers) {
    orb_ = orb;
    offers_ = offers;
    pos_ = 0;
  }

  //
  // Destroy the iterator.
  //
  public void destroy() {
    orb_.disconnect(this);
  }

  //
  // Number of offers left.
  //
  public int max_left() {
    return offers_.length - pos_;
  }

  //
  // Hand over up to "n" offers; true if more are left afterwards.
  //
  public boolean next_n(int n, OfferSeqHolder offers) {
    // n is an unsigned long, so a negative value means a very large one.
    int count = max_left();
    if(n >= 0 && n < count)
      count = n;

    offers.value = new Offer[count];
    System.arraycopy(offers_, pos_, offers.value, 0, count);
    pos_ += count;

    return pos_ < offers_.length;
  }
}
