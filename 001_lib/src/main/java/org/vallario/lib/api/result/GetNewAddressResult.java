/*
 * Carries a new-address reply: the address string and the raw JSON text it was read from.
 */
package org.vallario.lib.api.result;

import org.vallario.lib.json.JsonMember;

public class GetNewAddressResult {

    private String jsonString = null;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    /**
     * The JsonMember annotation names the JSON key address, and jsonString has no such key.
     */
    @JsonMember(name = "address")
    private String address = null;

    /**
     * @return address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address
     *            セットする address
     */
    public void setAddress(String address) {
        this.address = address;
    }
}
