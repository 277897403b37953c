package com.veltania.CosTrading;

import java.util.Hashtable;

final class RequestHistory
{
    private Hashtable requests_;
    private long      nextRequest_;

    public RequestHistory()
    {
	requests_ = new Hashtable();
	nextRequest_ = (long) 0;
    }

    /**
     * Keys on the id bytes turned into a String, one char a byte. Returns true only the first
     * time an id is seen, and false for a repeat.
     */
    public synchronized boolean add(byte request_id[])
    {
        boolean result = false;

        String key = new String(request_id, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (! requests_.containsKey(key))
        {
            requests_.put(key, request_id);
            result = true;
        }

        return result;
    }

    public synchronized byte[] generateRequestId(byte prefix[])
    {
	// The id is the prefix followed by the counter as 8 big-endian bytes, so counter 258 appends
	// 00 00 00 00 00 00 01 02.
	byte request[] = new byte[ prefix.length + 8 ];

        System.arraycopy(prefix, 0,  request, 0,  prefix.length);

	int pos = prefix.length;

	for(int i = 0 ; i < 8 ; i++, pos++) {
	    request[ pos ] = (byte)
		((nextRequest_ >> ( 8 * (7 - i))) & 0xff);
	}
	nextRequest_++;
	
	return request;
    }
}
