/*
 * Makes lists a Plus: the Alt parent is a fresh list Alt instance on each call, and the empty
 * value is always the shared ConsCell.nil list.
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
 * Lists, with the empty list.
 */
public class Isilver_core_Plus_List implements CPlus {

	@Override
	public final CAlt getSuper_silver_core_Alt() {
		return new Isilver_core_Alt_List();
	}

	@Override
	public Object getMember_empty() {
		return ConsCell.nil;
	}
}
