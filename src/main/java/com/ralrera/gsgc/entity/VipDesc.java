/*
 * Plain holder for a name and two description strings, yesDesc and noDesc.
 */
package com.ralrera.gsgc.entity;

public class VipDesc {

    public String name;
    public String yesDesc;
    public String noDesc;
}
