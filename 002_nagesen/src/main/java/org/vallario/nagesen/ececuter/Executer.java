/*
 * Contract for running the send loop with a maximum count and polling interval.
 */
package org.vallario.nagesen.ececuter;

import org.vallario.nagesen.NagesenException;

public interface Executer {

	/**
	 * execute the sendFrom methods.
	 */
	public int execute(int maxCount,long timeIntervalMillis) throws NagesenException;

}
