// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.wm.util.coder;

import com.wm.data.IData;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the host server's IDataCoder: reads an IData from a stream.
 */
public abstract class IDataCoder {

    public abstract IData decode(InputStream in) throws IOException;
}
