package org.vallario.nagesen.nich;

/**
 * One post of the thread: its message and the poster's ID (null where the post shows none).
 */
public class NichData {

	private String id = null;

	private String message = null;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
