package com.ralrera.gsgc.utils;

/**
 * Where the device's IP address is, as the IP lookup answers it.
 */
public class Addresss {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String province;
        private String city;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }
}
