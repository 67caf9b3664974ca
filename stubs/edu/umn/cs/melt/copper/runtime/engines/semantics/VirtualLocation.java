/*
 * Stand-in for a class of the outside parser generator's runtime, which is not part of this
 * project: only what this project's code calls. A position in an input: its file name, line and
 * column (lines counted from 1, columns from 0).
 */
package edu.umn.cs.melt.copper.runtime.engines.semantics;

public class VirtualLocation {
	private final String fileName;
	private final int line;
	private final int column;

	public VirtualLocation(final String fileName, final int line, final int column) {
		this.fileName = fileName;
		this.line = line;
		this.column = column;
	}

	public String getFileName() {
		return fileName;
	}

	public int getLine() {
		return line;
	}

	public int getColumn() {
		return column;
	}
}
