/*
 * Stand-in for io.rong.imlib.model.CSCustomServiceInfo of the RongCloud IMLib (not served): what the
 * app tells the customer-service side about the user; built with its Builder.
 */
package io.rong.imlib.model;

public class CSCustomServiceInfo {

    private final String name;
    private final String gender;
    private final String province;
    private final String city;
    private final String address;
    private final String referrer;

    private CSCustomServiceInfo(Builder b) {
        name = b.name;
        gender = b.gender;
        province = b.province;
        city = b.city;
        address = b.address;
        referrer = b.referrer;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getReferrer() {
        return referrer;
    }

    public static class Builder {
        private String name;
        private String gender;
        private String province;
        private String city;
        private String address;
        private String referrer;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder gender(String gender) {
            this.gender = gender;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder referrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public CSCustomServiceInfo build() {
            return new CSCustomServiceInfo(this);
        }
    }
}
