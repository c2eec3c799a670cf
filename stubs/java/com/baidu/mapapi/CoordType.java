// Stand-in for the Baidu map SDK's CoordType (com.baidu.mapapi): coordinate systems.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
