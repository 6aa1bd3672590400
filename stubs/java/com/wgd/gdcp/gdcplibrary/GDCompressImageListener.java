// Stand-in for GDCompress's GDCompressImageListener.
package com.wgd.gdcp.gdcplibrary;

public interface GDCompressImageListener {
    void OnSuccess(String path);

    void OnError(int code, String errorMsg);
}
