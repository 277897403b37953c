package com.veltania.CosTrading;

import com.veltania.OBCosTrading.AttributeInfo;

/**
 * AdminImpl reads the attributes under begin(0). A change is made to the returned AttributeInfo
 * under begin(1) and then handed to setAttributes(), which journals it.
 */
interface AttributeDB
    extends AbstractDB
{

    AttributeInfo getAttributes();


    void setAttributes( AttributeInfo info );

}
