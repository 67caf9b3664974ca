/*
 * Splits an encoded name string into two parts around a separator found by the local attribute
 * lastInd. invoke decorates a new node holding the name so that lastInd can be read from the
 * decorated context. A negative lastInd raises an error that quotes the name. Otherwise invoke
 * returns a pair of lazy substrings: the text before the separator and the text after it, skipping
 * the separator's fixed width. Factory exposes the function as a String to Pair of String and
 * String value and delegates to invoke.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Ppair;
import silver.core.Psubstring;

/**
 * Splits an encoded name at its last separator into the part before it and
 * the part after it; raises an error if the name has no separator.
 *
 * function splitEncodedName
 * Pair<String String> ::= name::String
 */
@SuppressWarnings("unused")
public final class PsplitEncodedName extends FunctionNode
{
	/**
	 * Index of the only argument, the name; case 0 of getChild and getChildLazy reads it.
	 */
	public static final int i_name = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_splitEncodedName;
	public static final String [] occurs_local = new String [num_local_attrs];

	// Attribute Definitions: children
	public static final Lazy [][] childInheritedAttributes = new Lazy[1][];

	// Attribute Definitions: locals
	public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the name argument, unforced until getChild_name or an attribute needs it;
	 * getChild_name caches the forced StringCatter back into this field.
	 */
	private Object child_name;
	public final StringCatter getChild_name() {
		StringCatter result = (StringCatter) Util.demand(this.child_name);
		this.child_name = result;
		return result;
	}

	public PsplitEncodedName(final Object c_name) {
		super();
		
		this.child_name = c_name;
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_name();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_name;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int attrRef) {
		return localInheritedAttributes[attrRef];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int attrRef) {
		return childInheritedAttributes[attrRef];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:splitEncodedName";
	}

	public static NPair invoke(final OriginContext originCtx, final Object child_name) {
		try {
			final DecoratedNode context = new PsplitEncodedName(child_name).decorate(originCtx);
			// A negative lastInd means no separator was found, so the error branch is taken;
			// comparing against 0 forces lastInd here, before either substring is built.
			if ((( (Boolean) new Isilver_core_Ord_Integer().getMember_lt().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_abella_Util_sv_312_2_lastInd__ON__silver_compiler_extension_abella_compilation_abella_splitEncodedName), 0}, null)).booleanValue())) {
				// Perror raises the error, so the cast to NPair is never applied to a real result;
				// the message reads "Not an encoded name (" + name + ")".
				return (NPair)Util.uncheckedCast(Perror.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Not an encoded name ("), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(0), new StringCatter(")")}, null);
									}
								})}, null);
					}
				})));
			} else {
				// The separator is three characters long
				return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return Psubstring.invoke(originCtx, 0, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_abella_Util_sv_312_2_lastInd__ON__silver_compiler_extension_abella_compilation_abella_splitEncodedName), context.childAsIsLazy(0));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return Psubstring.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return ((Integer)context.localAsIs(Init.silver_compiler_extension_abella_compilation_abella_Util_sv_312_2_lastInd__ON__silver_compiler_extension_abella_compilation_abella_splitEncodedName)).intValue() + 3;
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[]{context.childAsIsLazy(0)}, null);
											}
										}), context.childAsIsLazy(0));
							}
						}));
			}

		} catch(final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:splitEncodedName", t);
		}
	}

	public final static class Factory extends NodeFactory<NPair> {
		@Override
		public final NPair invoke(final OriginContext fileName, final Object[] children, final Object[] annotations) {
			return PsplitEncodedName.invoke(fileName, children[0]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Curried type: a one-argument function from String to Pair of String and String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")));
		}
	
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:splitEncodedName";
		}
	}

	/**
	 * Shared Factory instance, which calls invoke with children[0] and the given origin context.
	 */
	public final static NodeFactory<NPair> factory = new Factory();
}
