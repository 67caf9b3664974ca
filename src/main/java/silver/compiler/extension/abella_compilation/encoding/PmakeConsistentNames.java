/*
 * Returns a pair of a Term and a list of Metaterm lists for two head/body inputs. invoke stores
 * the four arguments as children hd1, body1, hd2 and body2 of a decorated node. It returns a pair
 * whose first field is the fst of the local call and whose second field is the local joined, both
 * left unevaluated until read. Factory exposes the same function through a generic children array,
 * and the static block gives the two Term children their inherited-attribute rows.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.Util;

import silver.compiler.extension.abella_compilation.abella.NTerm;
import silver.core.NPair;
import silver.core.Ppair;

public final class PmakeConsistentNames extends FunctionNode
{
	/**
	 * Child indices follow argument order, heads at 0 and 2 and bodies at 1 and 3; the static
	 * block relies on the heads sitting at 0 and 2.
	 */
	public final static int i_hd1 = 0;
	public final static int i_body1 = 1;
	public final static int i_hd2 = 2;
	public final static int i_body2 = 3;
	/**
	 * Count from Init that sizes all four per-local arrays below.
	 */
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.encoding.Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_makeConsistentNames;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Four rows, one per child; only rows 0 and 2 are allocated, in the static block at the end.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One -1 entry per child, matching the four children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds the raw argument and is overwritten with the forced value by
	 * its getter.
	 */
	private Object child_hd1;
	private Object child_body1;
	private Object child_hd2;
	private Object child_body2;
	public PmakeConsistentNames(final Object c_hd1, final Object c_body1, final Object c_hd2, final Object c_body2)
	{
		super();
		this.child_hd1 = c_hd1;
		this.child_body1 = c_body1;
		this.child_hd2 = c_hd2;
		this.child_body2 = c_body2;
	}
	/**
	 * Getters share one pattern: demand the stored value, cast it to the child's type, cache it. A
	 * child of the wrong type fails here with ClassCastException, not at construction.
	 */
	public final NTerm getChild_hd1()
	{
		NTerm result = (NTerm)Util.demand(this.child_hd1);
		this.child_hd1 = result;
		return result;
	}
	public final ConsCell getChild_body1()
	{
		ConsCell result = (ConsCell)Util.demand(this.child_body1);
		this.child_body1 = result;
		return result;
	}
	public final NTerm getChild_hd2()
	{
		NTerm result = (NTerm)Util.demand(this.child_hd2);
		this.child_hd2 = result;
		return result;
	}
	public final ConsCell getChild_body2()
	{
		ConsCell result = (ConsCell)Util.demand(this.child_body2);
		this.child_body2 = result;
		return result;
	}
	/**
	 * Indices outside 0 to 3 yield null rather than throwing.
	 */
	public Object getChild(final int i)
	{
		switch(i)
		{
			case i_hd1:
				return this.getChild_hd1();
			case i_body1:
				return this.getChild_body1();
			case i_hd2:
				return this.getChild_hd2();
			case i_body2:
				return this.getChild_body2();
			default:
				return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, so it may still be a thunk.
	 */
	public Object getChildLazy(final int i)
	{
		switch(i)
		{
			case i_hd1:
				return this.child_hd1;
			case i_body1:
				return this.child_body1;
			case i_hd2:
				return this.child_hd2;
			case i_body2:
				return this.child_body2;
			default:
				return null;
		}
	}
	public final int getNumberOfChildren()
	{
		return 4;
	}
	public Lazy[] getLocalInheritedAttributes(final int index)
	{
		return localInheritedAttributes[index];
	}
	public Lazy[] getChildInheritedAttributes(final int index)
	{
		return childInheritedAttributes[index];
	}
	public Lazy getLocal(final int index)
	{
		return localAttributes[index];
	}
	public final int getNumberOfLocalAttrs()
	{
		return this.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index)
	{
		return this.occurs_local[index];
	}
	public String getName()
	{
		return "silver:compiler:extension:abella_compilation:encoding:makeConsistentNames";
	}
	/**
	 * Any Throwable during decoration or pair construction is rethrown as a TraceException naming
	 * this function.
	 */
	public static NPair invoke(common.OriginContext originCtx, final Object _c_hd1, final Object _c_body1, final Object _c_hd2, final Object _c_body2)
	{
		try
		{
			// The decorated node carries the locals call and joined; both pair fields read them
			// through this context.
			final DecoratedNode context = new PmakeConsistentNames(_c_hd1, _c_body1, _c_hd2, _c_body2).decorate(originCtx);
			// The first field is a thunk, so call is decorated and its fst read only when the
			// caller demands it; joined goes through localAsIsLazy, keeping the second field lazy
			// too.
			return new Ppair(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

				public final Object eval()
				{
					return ((DecoratedNode)context.localDecorated(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1181_2_call__ON__silver_compiler_extension_abella_compilation_encoding_makeConsistentNames)).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
				}
			}), context.localAsIsLazy(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1183_2_joined__ON__silver_compiler_extension_abella_compilation_encoding_makeConsistentNames));
		}
		catch(Throwable __t)
		{
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:makeConsistentNames", __t);
		}
	}
	public final static common.NodeFactory<NPair> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NPair>
	{
		public final NPair invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			// Children are passed by position as hd1, body1, hd2, body2; annotations are ignored.
			return PmakeConsistentNames.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType()
		{
			// A four-argument function taking Term, [[Metaterm]], Term, [[Metaterm]] and returning
			// Pair Term [[Metaterm]].
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4,new String[]{}),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))));
		}
		public final String toString()
		{
			return "silver:compiler:extension:abella_compilation:encoding:makeConsistentNames";
		}
	}
	/**
	 * Only the Term children, hd1 at 0 and hd2 at 2, get arrays sized by NTerm.num_inh_attrs; the
	 * list children at 1 and 3 keep null rows.
	 */
	static
	{
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm.num_inh_attrs];
	}
}
