package org.vallario.nagesen.ececuter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.vallario.nagesen.AddressData;
import org.vallario.nagesen.NagesenException;
import org.vallario.nagesen.nich.GetNichData;
import org.vallario.nagesen.nich.GetNichDataResult;
import org.vallario.nagesen.nich.NichData;
import org.vallario.nagesen.validator.address.AddressValidator;

/**
 * Tips the addresses posted in a bbs thread. It reads the whole dat first, then only what is new.
 */
public class NichExecuter extends AbstractExecuter {

	private String url = null;

	private String coin = null;

	private GetNichData getNichData = null;

	private AddressValidator addressValidator = null;

	private String lastModified = null;

	private long range = 0;

	/**
	 * 200 and 206: the posts holding an address; 304: none, so the run waits; 416: null, the
	 * thread is gone and the run ends.
	 */
	@Override
	protected List<AddressData> getData() throws NagesenException {
		GetNichDataResult result = getNichData.get(url, lastModified, range);
		if (result.getStatusCode() == GetNichData.STATUS_RANGE_NOT_SATISFIABLE) {
			return null;
		}
		List<AddressData> dataList = new ArrayList<>();
		if (result.getStatusCode() == GetNichData.STATUS_NOT_MODIFIED) {
			return dataList;
		}
		lastModified = result.getLastModified();
		range = result.getRange();

		for (NichData nichData : result.getNichDataList()) {
			for (String token : StringUtils.split(nichData.getMessage())) {
				if (addressValidator.validate(token)) {
					AddressData data = new AddressData();
					data.setCoin(coin);
					data.setId(nichData.getId());
					data.setMessage(nichData.getMessage());
					data.setAddress(token);
					dataList.add(data);
					break;
				}
			}
		}
		return dataList;
	}

	/**
	 * The run ends at its max count or when the thread is gone.
	 */
	@Override
	protected boolean isContinue(AddressData data) throws NagesenException {
		return true;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setCoin(String coin) {
		this.coin = coin;
	}

	public void setGetNichData(GetNichData getNichData) {
		this.getNichData = getNichData;
	}

	public void setAddressValidator(AddressValidator addressValidator) {
		this.addressValidator = addressValidator;
	}

}
