/*
 * Holds one test's outcome; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.mellarex.eimza2.dto;

import java.util.List;

import lombok.Data;

@Data
public class TestResult {
	
	private String testName;

	private Boolean result;

	private String resultDescription;

	private String solutionProposal;

	private List<String> extension;

}
