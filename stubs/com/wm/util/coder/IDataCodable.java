// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.wm.util.coder;

import com.wm.data.IData;

/**
 * Stand-in for the host server's IDataCodable: an object that a coder stores as an IData, and
 * rebuilds through its no-argument constructor and setIData.
 */
public interface IDataCodable {

    IData getIData();

    void setIData(IData data);
}
