/*
 * Builds and describes a binary conjunction node in Metaterm trees. It holds two children that are
 * forced on first access, and it supplies unparse text plus isAtomic and isAnd flags through
 * static attribute tables shared by every instance. Unparse joins the children's text with a " /\"
 * separator, then a newline and six spaces, and parenthesizes a child only when that child is
 * neither atomic nor itself a conjunction. The Prodleton rebuilds a node from an AST after
 * checking its type, child count and annotations. Factory and constructDirect build a node
 * straight from a children array. synthesizedAttributes stays all null until
 * initProductionAttributeDefinitions runs.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.StringCatter;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PandMetaterm extends NMetaterm  {

	/**
	 * Child indexes, in the same order as childTypes, the getChild switches and the rows of
	 * childInheritedAttributes.
	 */
	public static final int i_t1 = 0;
	public static final int i_t2 = 1;

	public static final String[] childTypes = {
		"silver:compiler:extension:abella_compilation:abella:Metaterm",
		"silver:compiler:extension:abella_compilation:abella:Metaterm"
	};


	/**
	 * The count comes from Init and sizes occurs_local, localAttributes, localInheritedAttributes
	 * and localInhContextTypeVars.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_andMetaterm;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static and indexed by attribute keys, so every instance shares one set of
	 * definitions. Any entry not filled in stays null.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NMetaterm.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMetaterm.num_syn_attrs];
	/**
	 * One row per child. Each row is allocated in the static block below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	static {
		// Each row is sized to NMetaterm.num_inh_attrs, so any inherited-attribute key of Metaterm
		// is a valid index into it.
		childInheritedAttributes[0] = new common.Lazy[NMetaterm.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NMetaterm.num_inh_attrs];
	}

	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Children are typed Object so they can hold an unevaluated value until demanded. The getters
	 * replace that value with the forced NMetaterm.
	 */
	private Object child_t1;
	private Object child_t2;
	public PandMetaterm(final NOriginInfo origin, final Object c_t1, final Object c_t2) {
		super();
		child_t1 = c_t1;
		child_t2 = c_t2;
	}
	public PandMetaterm(final Object c_t1, final Object c_t2)
	{ this(null, c_t1, c_t2); }
	public final NMetaterm getChild_t1() {
		// demand forces the stored value, and writing it back means later calls and getChildLazy
		// see the forced node. A value that is not an NMetaterm fails the cast.
		NMetaterm result = (NMetaterm) common.Util.demand(child_t1);
		child_t1 = result;
		return result;
	}
	public final NMetaterm getChild_t2() {
		NMetaterm result = (NMetaterm) common.Util.demand(child_t2);
		child_t2 = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Any index other than 0 or 1 yields null instead of throwing.
		switch(index) {
			case 0 : return getChild_t1();
			case 1 : return getChild_t2();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored value without forcing it. It may still be unforced, or it may already
		// be forced if a getter ran earlier.
		switch(index) {
			case 0 : return child_t1;
			case 1 : return child_t2;
			default: return null;
		}
	}


	@Override
	public final int getNumberOfChildren()
	{ return 2; }

	@Override
	public common.Lazy getSynthesized(final int key) {
		// Returns null for a key this production never defines, or for any key before
		// initProductionAttributeDefinitions has run.
		return synthesizedAttributes[key];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}


	@Override
	public boolean hasForward()
	{ return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:andMetaterm erroneously claimed to forward");
	}

	@Override
	public common.Lazy getForwardInheritedAttributes(final int key) {
		return forwardInheritedAttributes[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs()
	{ return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index)
	{ return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:andMetaterm";
	}

	@Override
	public final common.TypeRep getType() {
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), common.Reflection.getType(getChild_t1())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:andMetaterm'", e);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), common.Reflection.getType(getChild_t2())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:andMetaterm'", e);
		}
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
	}

	/**
	 * Fills three entries, keyed by Init constants: unparse, isAtomic and isAnd.
	 */
	static void initProductionAttributeDefinitions() {
		// Initialize all the synthesized attributes
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() { 
			@Override 
			public final Object eval(final common.DecoratedNode context) {  
				final common.OriginContext originCtx = context.originCtx;
				// The outer append joins a left part, built from t1, with a right part made of the
				// separator plus t2. Each part sits in a Thunk, so it is evaluated only when the
				// append demands it. For example, if t1 unparses to "A" and is atomic, and t2
				// unparses to "X" and is neither atomic nor a conjunction, the result is "A", then
				// " /\", a newline, six spaces, and "(X)".
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
					
					@Override
					public final Object eval() { 
						// t1 gets parentheses only when isAtomic and isAnd are both false. A
						// conjunction child therefore stays bare, so nested conjunctions print
						// without extra parentheses.
						return (!((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm)).booleanValue() && !((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_abella_isAnd__ON__silver_compiler_extension_abella_compilation_abella_Metaterm)).booleanValue()) ? ((StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new StringCatter("("), new common.Thunk(new common.Thunk.Evaluable() {
							
							@Override
							public final Object eval() { 
								// The child's unparse is passed lazily, so it is computed only
								// when this inner append needs it.
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm),new StringCatter(")")}, null);
							}
						})}, null)) : (context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm));
					}
				}),new common.Thunk(new common.Thunk.Evaluable() {
					
					@Override
					public final Object eval() { 
						// The separator is a space, a slash, a backslash, a newline and six
						// spaces.
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" /\\\n      "),new common.Thunk(new common.Thunk.Evaluable() {
							
							@Override
							public final Object eval() { 
								// Applies the same parenthesizing rule to t2, reading child index
								// 1.
								return (!((Boolean)context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm)).booleanValue() && !((Boolean)context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_abella_isAnd__ON__silver_compiler_extension_abella_compilation_abella_Metaterm)).booleanValue()) ? ((StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new StringCatter("("), new common.Thunk(new common.Thunk.Evaluable() {
									
									@Override
									public final Object eval() { 
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm),new StringCatter(")")}, null);
									}
								})}, null)) : (context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm));
							}
						})}, null);
					}
				})}, null);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() { 
			@Override 
			public final Object eval(final common.DecoratedNode context) {  
				final common.OriginContext originCtx = context.originCtx;
				// A conjunction is never atomic, so a parent that checks only isAtomic will wrap
				// it.
				return false; 
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAnd__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() { 
			@Override 
			public final Object eval(final common.DecoratedNode context) {  
				final common.OriginContext originCtx = context.originCtx;
				// Returning true lets an enclosing conjunction leave this node without
				// parentheses, through the test above.
				return true; 
			}
		};
	}
	/**
	 * Runtime reflection handle that checks and builds this production from ASTs.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PandMetaterm> {
  
		@Override
		public PandMetaterm reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			// Check for the correct type
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
			// The requested result type must unify with Metaterm. Otherwise a SilverError reports
			// both types.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:andMetaterm AST.");
			}
			// Check for the correct number of children
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:andMetaterm expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// Check for the correct annotations
			final String[] expectedAnnotationNames = new String[]{ };
			// The expected list is empty, so any annotation name at all makes the call fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:andMetaterm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Reify children and construct
			Object c_t1 = null;
			Object c_t2 = null;
			try {
				// Each child is reified as a Metaterm. A failure is wrapped with the child's name,
				// the child count 2 and its index, with t1 done before t2.
				c_t1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:andMetaterm", "t1", 2, 0, e);
			}
			try {
				c_t2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:andMetaterm", "t2", 2, 1, e);
			}
			return new PandMetaterm(c_t1, c_t2);
		}
  
		@Override
		public PandMetaterm constructDirect(final Object[] children, final Object[] annos) {
			// Reads children in order as t1 then t2 and ignores annos. Extra entries are ignored,
			// and fewer than two entries throws an index exception.
			int counter = 0;
			final Object c_t1 = children[counter];
			++counter;
			final Object c_t2 = children[counter];
			++counter;
			counter = 0;
			return new PandMetaterm(c_t1, c_t2);
		}
  
		@Override
		public String getName() { return "silver:compiler:extension:abella_compilation:abella:andMetaterm"; }
  
		@Override
		public common.RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() { return NMetaterm.nonterminalton; }
  
		/**
		 * Signature text for the production: one Metaterm result built from two Metaterm children.
		 */
		@Override
		public String getTypeUnparse() { return "top::Metaterm ::= t1::Metaterm t2::Metaterm "; }
  
		@Override
		public int getChildCount() { return 2; }
  
		@Override
		public int getAnnoCount() { return 0; }
  
		@Override
		public String[] getOccursInh()
		{ return occurs_inh; }
  
		@Override
		public String[] getChildTypes()
		{ return childTypes; }
  
		@Override
		public common.Lazy[][] getChildInheritedAttributes()
		{ return childInheritedAttributes; }

	}
	/**
	 * A single shared instance, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PandMetaterm> prodleton = new Prodleton();
  
	@Override
	public common.RTTIManager.Prodleton<PandMetaterm> getProdleton() { return prodleton; }
  
	public static final common.NodeFactory<NMetaterm> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NMetaterm> {
		/**
		 * Ignores originCtx and annotations. children[0] becomes t1 and children[1] becomes t2,
		 * and neither is forced here.
		 */
		@Override
		public final NMetaterm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations)
		{ return new PandMetaterm(children[0], children[1]); }
  
		@Override
		public final common.AppTypeRep getType()
		{ return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")); }
  
		@Override
		public final String toString()
		{ return "silver:compiler:extension:abella_compilation:abella:andMetaterm"; }
	}
}
