package org.vallario.lib.jsonrpc;

import org.vallario.lib.json.JsonObject;

/**
 * JSON-RPCを利用するクライアントのインターフェース
 */
public interface JsonRPCClient {

    /**
     * @param requestObject
     * @param responseObjectClass
     * @return
     * @throws JsonRPCException
     */
    <T1, T2> T2 call(T1 requestObject,
            Class<? extends T2> responseObjectClass)
                    throws JsonRPCException;

    /**
     * @param requestObject
     * @return
     * @throws JsonRPCException
     */
    <T1> JsonObject call(T1 requestObject)
            throws JsonRPCException;

    /**
     * @throws JsonRPCException
     */
    void close()
            throws JsonRPCException;

}
