/*
 * Describes a file upload: the ints rw and uploadFolder, plus a list of file strings. All three
 * fields have a getter and a setter, so each can be replaced after construction.
 */
package com.norridex.yiqi.param;

import java.util.List;

public class OSSFileUploadParam {

	private int rw;

	private int uploadFolder;

	/**
	 * The constructor and the setter store the list reference as given, so later changes the
	 * caller makes to that list show through getFileList.
	 */
	private List<String> fileList;

	public OSSFileUploadParam(int rw, int uploadFolder, List<String> fileList) {
		this.rw = rw;
		this.uploadFolder = uploadFolder;
		this.fileList = fileList;
	}

	public int getRw() {
		return rw;
	}

	public void setRw(int rw) {
		this.rw = rw;
	}

	public int getUploadFolder() {
		return uploadFolder;
	}

	public void setUploadFolder(int uploadFolder) {
		this.uploadFolder = uploadFolder;
	}

	public List<String> getFileList() {
		return fileList;
	}

	public void setFileList(List<String> fileList) {
		this.fileList = fileList;
	}
}
