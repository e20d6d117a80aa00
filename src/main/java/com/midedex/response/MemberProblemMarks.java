/*
 * Groups two lists that travel together: task notes, and per-section mark entries of type
 * ProblemMaskResponse. Each list is stored and returned by reference and is null until set.
 */
package com.midedex.response;

import java.util.List;

public class MemberProblemMarks {
	private List<TaskNoteList> TaskNoteList;
	private List<ProblemMaskResponse> TypeMarkList;

	/**
	 * The fully qualified names here refer to the same List and TaskNoteList types as the field
	 * declaration.
	 */
	public java.util.List<com.midedex.response.TaskNoteList> getTaskNoteList() {
		return TaskNoteList;
	}

	public void setTaskNoteList(java.util.List<com.midedex.response.TaskNoteList> taskNoteList) {
		TaskNoteList = taskNoteList;
	}

	public List<ProblemMaskResponse> getTypeMarkList() {
		return TypeMarkList;
	}

	public void setTypeMarkList(List<ProblemMaskResponse> typeMarkList) {
		TypeMarkList = typeMarkList;
	}
}
