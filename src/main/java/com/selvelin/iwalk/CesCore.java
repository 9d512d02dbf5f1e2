package com.selvelin.iwalk;

import android.content.Context;

public class CesCore {
    /**
     * volatile lets the double-checked locking below hand other threads a fully built instance.
     */
    private static volatile CesCore mCesCore = null;

    /*
     * Prevent multi instance of this class
     */
    private CesCore(Context context)
    {
        m_context = context.getApplicationContext();
        native_init(m_context);
    }

    /**
     * Only the first caller's application context is kept; later calls ignore their argument.
     */
    public static CesCore getInstance(Context context){
        if (mCesCore == null){
            synchronized (CesCore.class){
                if (mCesCore == null){
                    mCesCore = new CesCore(context);
                }
            }
        }
        return mCesCore;
    }

    protected Context m_context;

    /*
     * Interface list
     */
    /* IBX smart engine data for the stored context. */
    public  String SmData() {
        // Passes the context stored at construction, the same one given to native_init.
        return sm_work(m_context);
    }

    /* Initialization */
    private native void native_init(Context context);
    /* IBX smart engine entry */
    private native String sm_work(Context context);
    /*
     * IBX encryption engine entry,
     * @param string want encryption,
     * @param string id,
     * @return encryption string.
     */
    public native String Eework(String data, String id);
    /*
     * IBX decryption engine entry,
     * @param string want Decryption,
     * @param string id,
     * @return decryption string.
     */
    public native String Dework(String data, String id);
    /*
     * IBX generate signature entry,
     * @param string source,
     * @param string key value.
     */
    public native String Sgwork(String data, String key);
    /*
     * IBX generate checksum entry,
     * @param string want generate checksum.
     */
    public native String Ckwork(String key);
    /*
     * IBX get power entry,
     * @param string vin code.
     */
    public native String Powork(String vin);
    /*
     * IBX get version entry.
     */
    public native String Version();

    // Load Library
    static {
        // Runs once at class load, before any instance exists, so native_init and the other native
        // methods are bound before they are called.
        System.loadLibrary("IBX");
    }
}
