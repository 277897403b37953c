package com.veltania.CosTrading;

import java.util.BitSet;
import java.util.Random;

import org.omg.CORBA.ORB;

//
// Utility class to capture preference language and evaluate it.
//
final class Preference {
  //
  // Simple class that will group a property value with its index in the pool
  // of offers.  This is used for sorting offers by PrefValueInfo.val value.
  //
  class PrefValueInfo {
    Value val;
    int pos;

    PrefValueInfo(Value val, int pos) {
      this.val = val;
      this.pos = pos;
    }
  }

  private ORB orb_;
  private Node node_;
  private int token_;

  //
  // Constructor
  //
  public Preference(ORB orb) {
    orb_ = orb;
    node_ = null;
    token_ = 0;
  }
  
  //
  // First preference flag.
  //
  public boolean first() {
    // Set by parse as soon as the keyword "first" is read.
    return token_ == 32;
  }
  
  //
  // Parse trader preference language string.
  //
  public boolean parse(String pref) {
    Scanner scanner = new Scanner(pref);
    
    // The string must start with a keyword token. Anything else is rejected before token_ changes.
    if(scanner.token() != 25) {
      // Error: preference string must start with identifier.
      return false;
    }
    
    if(scanner.lexeme().equals("first")) {
      token_ = 32;
      scanner.next();

      if(scanner.token() != 0)
	// Error: extra tokens after "first".
	return false;
    } else if(scanner.lexeme().equals("random")) {
      token_ = 31;
      scanner.next();
      
      if(scanner.token() != 0)
	// Error: extra tokens after "random".
	return false;
    } else if(scanner.lexeme().equals("with")) {
      Node node;
      
      token_ = 30;
      scanner.next();
      
      node = new Parser(orb_).parse(scanner);

      // For with/min/max the rest of the string is an expression. node_ is assigned only after its
      // types check, so a rejected expression never replaces node_.
      if(node == null || ! node.checkTypes())
	return false;
      
      if(node.type() != 1 && node.type() != 0)
	// TYPE ERROR: must be boolean type.
	return false;

      node_ = node;
    } else if(scanner.lexeme().equals("min")) {
      Node node;
      
      token_ = 28;
      scanner.next();
      
      node = new Parser(orb_).parse(scanner);

      if(node == null || ! node.checkTypes())
	return false;
      
      if(node.type() != 3 && node.type() != 0)
	// TYPE ERROR: must be  number type.
	return false;
      
      node_ = node;
    } else if(scanner.lexeme().equals("max")) {
      Node node;

      token_ = 29;
      scanner.next();
      
      node = new Parser(orb_).parse(scanner);

      if(node == null || ! node.checkTypes())
	return false;
      
      if(node.type() != 3 && node.type() != 0)
	// TYPE ERROR: must be  number type.
	return false;

      node_ = node;
    } else
      // Error: not a valid preference token.
      return false; 
    
    return true;
  }

  //
  // Quicksort implementation for sorting the offers based on values of
  // a certain (numeric) property.
  //
  private void quicksort(PrefValueInfo arr[], int left, int right) {
    // Also covers right == -1, when no offer had a numeric value.
    if(right <= left)
      return;

    int i = left, j = right;
    PrefValueInfo pivot = arr[(left + right) / 2];
    PrefValueInfo tmp;
    
    /* partition */
    while(i <= j) {
      // Min sorts ascending and max sorts descending. Only the comparisons are swapped.
      if(token_ == 28) {
	while(i < right && arr[i].val.lessThan(pivot.val)) i++;
	while(j > left && arr[j].val.greaterThan(pivot.val)) j--;
      } else {
	while(i < right && arr[i].val.greaterThan(pivot.val)) i++;
	while(j > left && arr[j].val.lessThan(pivot.val)) j--;
      }
      // Elements equal to the pivot stop both scans and get swapped, so equal values do not keep
      // their original order.
      if(i <= j) {
	tmp = arr[i];
	arr[i] = arr[j];
	arr[j] = tmp;
	i++;
	j--;
      }
    }
    
    /* recursion */
    if(left < j) quicksort(arr, left, j);
    if(i < right) quicksort(arr, i, right);
  }
  
  //
  // Sort the list of offers based on preference heuristic.
  //
  public PropertyList[] sort(PropertyList offers[]) {
    PropertyList dst[] = new PropertyList[offers.length];
    
    switch(token_) {
    case 30: {
      // For each offer, evaluate the expression and place the ones that
      // eval to true at the top of the list.

      if(node_ == null) {
	// Thrown when no "with" expression was ever parsed successfully.
	throw new RuntimeException();
      }

      //
      // Use a bit-map to record the clauses that evaluate to true.  This
      // is later used to move offers that pass clause to the top of the
      // list.
      //
      BitSet bitmap = new BitSet(offers.length);
      
      for(int i = 0; i < offers.length; i++) {
	Value v = node_.evaluate(offers[i]);

	// A null, non-boolean or false result all count as not passing.
	if(v != null
           &&
           v.kind() == Value.KIND_BOOLEAN
           &&
           v.get_boolean() == true) bitmap.set(i);
      }

      //
      // Shift the offers that passed to the top, leaving any other ones
      // unmoved.
      //
      int pos = 0;

      // Two passes keep the original relative order within the passing group and within the rest.
      // For example, A,B,C with only C passing gives C,A,B.
      for(int i = 0; i < offers.length; i++) {
	if(bitmap.get(i)) dst[pos++] = offers[i];
      }
      for(int i = 0; i < offers.length; i++) {
	if(! bitmap.get(i)) dst[pos++] = offers[i];
      }

      // Each offer is copied exactly once, so pos must equal the length.
      if(pos != offers.length) {
	throw new RuntimeException();
      }
      }

      // Returns directly, so this case never falls into the random case.
      return dst;
      
    case 31: {
      // Randomize the order of the offers.

      Random rand = new Random();

      //
      // Use a bitmap to mark which spots in dst have already been
      // used.
      //
      BitSet bitmap = new BitSet(offers.length);
      
      //
      // Mix the offers and place them somewhere in the array.
      //
      for(int offerIdx = 0; offerIdx < offers.length; offerIdx++) {
	// With no offers this body never runs, so there is no modulo by zero.
	int spot = Math.abs(rand.nextInt() % offers.length);

	//
	// Make sure the spot is not taken, if it is, keep shifting until
	// there's an open one.
	//
	while(bitmap.get(spot)) {
	  // Probing always finds a free slot, because fewer than offers.length slots are taken while
	  // offers remain.
	  spot = (spot + 1) % offers.length;
	}

	//
	// Mark the place as occupied, then place the offer into it
	// and we're done.
	//
	bitmap.set(spot);
	dst[spot] = offers[offerIdx];
      }
      }

      break;

    case 28:
    case 29: {

      if(node_ == null) {
        throw new RuntimeException();
      }

      // Create a new PrefValueInfo array.
      PrefValueInfo infoArray[] = new PrefValueInfo[offers.length];

      // Use a bitset to record which offers were placed in the array - those
      // were the ones that have a non-null, numeric value of the property.
      BitSet bitmap = new BitSet(offers.length);

      int pos = 0;

      for(int i = 0; i < offers.length; i++) {
	Value v = node_.evaluate(offers[i]);

	if(v != null
           &&
           v.numeric()) {
	  bitmap.set(i);
	  infoArray[pos++] = new PrefValueInfo(v, i);
	}
      }
      
      // Only the first pos entries are filled. The null tail stays outside the sorted range.
      quicksort(infoArray, 0, pos-1);
      
      for(int i = 0; i < pos; i++) {
	dst[i] = offers[infoArray[i].pos];
      }

      //
      // Append the remaining offers that haven't been placed in the array
      // due to the property being missing, non-numeric, etc.
      //
      int i = pos;

      // Offers with a missing or non-numeric value follow the sorted ones in their original order.
      for(int j = 0; j < offers.length; j++) {
	if(! bitmap.get(j))
	  dst[i++] = offers[j];
      }
    }
      break;

    default:
      // Reached for "first" and when no preference was ever parsed.
      throw new RuntimeException();
    }
    
    return dst;
  }

}
