package org.vallario.lib.api.response;

import org.vallario.lib.jsonrpc.JsonRPCResponseObject;

/**
 * Base of the call responses: a JsonRPCResponseObject, so that the client stamps jsonString.
 */
public class ResponseObject extends JsonRPCResponseObject {
}
