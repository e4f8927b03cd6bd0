/*
 * Implements both JsonRPCClient call forms on top of one transport hook, request, which subclasses
 * supply along with close. Each call turns the request object into JSON text with JSONIC and sends
 * it through request. The reply is then either bound to a given class or parsed into a plain map.
 */
package org.vallario.lib.jsonrpc;

import java.util.Map;

import net.arnx.jsonic.JSON;

import org.vallario.lib.json.JsonObject;

/**
 * 抽象クラス
 */
public abstract class AbstractJsonRPCClient implements JsonRPCClient {

    /**
     * @param requestJson
     * @return
     * @throws JsonRPCException
     */
    protected abstract String request(String requestJson)
            throws JsonRPCException;

    /*
     * @see org.vallario.lib.jsonrpc.JsonRPCClient#call(java.lang.Object, java.lang.Class)
     */
    @Override
    public <T1, T2> T2 call(T1 requestObject,
            Class<? extends T2> responseObjectClass)
            throws JsonRPCException {

        String req = JSON.encode(requestObject);

        String res = request(req);

        // JSONIC binds the reply into a new responseObjectClass instance; the raw text is also
        // stored only when that instance is a JsonRPCResponseObject.
        T2 responseObject = JSON.decode(res, responseObjectClass);

        /* JsonStringをセットする */
        if (responseObject instanceof JsonRPCResponseObject) {
            ((JsonRPCResponseObject) responseObject).setJsonString(res);
        }

        return responseObject;

    }

    /*
     * @see org.vallario.lib.jsonrpc.JsonRPCClient#call(java.lang.Object)
     */
    @Override
    public <T1> JsonObject call(T1 requestObject)
            throws JsonRPCException {

        String req = JSON.encode(requestObject);

        String res = request(req);

        JSON json = new JSON();

        // A reply whose top level is not a JSON object raises ClassCastException here.
        Map<String, ?> responseObject = json.parse(res);

        // Both the parsed map and the unparsed text are kept, so callers can read single keys or
        // still see the exact reply.
        JsonObject jsonObj = new JsonObject();
        jsonObj.setJsonMap(responseObject);
        jsonObj.setJsonString(res);

        return jsonObj;

    }

}
