package com.google.android.datatransport.cct;

/**
 * Stand-in for the data transport library's backend factory (not served here): a backend class
 * named in the manifest's metadata is one of these.
 */
public class CctBackendFactory {
}
