package org.vallario.lib.jsonrpc;

/**
 * JSON-RPCの定数
 */
public class JsonRPC {

    /** Resultタグ文字列 */
    public static final String RESULT = "result";

    /** Errorタグ文字列 */
    public static final String ERROR = "error";

}
