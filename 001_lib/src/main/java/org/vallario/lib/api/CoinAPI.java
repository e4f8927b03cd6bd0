/*
 * Marker type shared by the coin RPC operation interfaces and their abstract base class.
 */
package org.vallario.lib.api;

public interface CoinAPI {
}
