package com.galbedex.photo.common.entity;

/**
 * One row of the country list (CountryCodes, PhoneCountrySelectActivity): a country with its name,
 * ISO code and phone code, or a letter header that has only first set.
 */
public class CountryItem {
    private String name;
    private String countrycode;
    private Integer phonecode;
    private String first;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public Integer getPhonecode() {
        return phonecode;
    }

    public void setPhonecode(Integer phonecode) {
        this.phonecode = phonecode;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
