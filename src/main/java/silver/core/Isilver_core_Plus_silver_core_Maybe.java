/*
 * Makes Maybe a Plus: the Alt parent is a fresh Maybe Alt instance per call, and empty builds a
 * new nothing value each time it is read.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Maybe values, with nothing.
 */
public class Isilver_core_Plus_silver_core_Maybe implements CPlus {

	@Override
	public final CAlt getSuper_silver_core_Alt() {
		return new Isilver_core_Alt_silver_core_Maybe();
	}

	@Override
	public NMaybe getMember_empty() {
		return new Pnothing(false);
	}
}
