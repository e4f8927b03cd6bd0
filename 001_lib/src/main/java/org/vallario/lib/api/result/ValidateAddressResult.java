/*
 * Value object for validateaddress: the raw reply text, the isvalid verdict and the address,
 * tagged with their JSON member names.
 */
package org.vallario.lib.api.result;

import org.vallario.lib.json.JsonMember;

/**
 * validateaddress's verdict on an address.
 */
public class ValidateAddressResult {

    private String jsonString = null;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    /**
     * A primitive that starts false, so unless it is set the address reads as invalid rather than
     * null.
     */
    @JsonMember(name = "isvalid")
    private boolean isvalid = false;

    public boolean getIsvalid() {
        return isvalid;
    }

    public void setIsvalid(boolean isvalid) {
        this.isvalid = isvalid;
    }

    @JsonMember(name = "address")
    private String address = null;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}
