/*
 * Represents the $QNames{ e } form, a QNames node built from four children: the antiquote
 * terminal, a left curly brace, an Expr e and a right curly brace. Each child is held lazily and
 * cached the first time it is demanded. unparse, the only synthesized attribute this class
 * defines, is installed by initProductionAttributeDefinitions into a static table every instance
 * shares, and it wraps e's unparse in "$QNames{" and "}". hasForward reports true, and evalForward
 * builds a PqNamesError whose message list holds one error located at e. Prodleton reifies a node
 * from an AST after checking type, child count and annotations, and Factory builds one from a
 * children array.
 */
package silver.compiler.extension.silverconstruction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.extension.convenience.NQNames;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pnew;
import silver.langutil.Perr;

public final class PantiquoteQNames extends silver.compiler.extension.convenience.NQNames {

	// ***** Child inits for attributes
	public static final int i__G_3 = 0;
	/**
	 * The index names do not follow the child order: _G_3 is the antiquote at 0, _G_2 the left
	 * curly at 1, e is 2, and _G_0 the right curly at 3.
	 */
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;

	/**
	 * Only position 2, the e child, names a nonterminal type; the other three entries are null.
	 */
	public static final String[] childTypes = new String[]{ null, null, "silver:compiler:definition:core:Expr", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteQNames;

	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// Only child e gets an inherited-attribute table, sized by Expr's inherited attribute
		// count; slots 0, 1 and 3 stay null, so getChildInheritedAttributes returns null for them.
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// ***** Constructors
	private Object child_antiquote;
	private Object child_lcurly;
	private Object child_e;
	private Object child_rcurly;
	/**
	 * The origin is not stored; the four children are kept as given, and each may be a thunk until
	 * its accessor runs.
	 */
	public PantiquoteQNames(final NOriginInfo origin, final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly) {
		
		this.child_antiquote = c_antiquote;
		this.child_lcurly = c_lcurly;
		this.child_e = c_e;
		this.child_rcurly = c_rcurly;
	}
	// Skips the origin
	public PantiquoteQNames(final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly) {
		this(null, c_antiquote, c_lcurly, c_e, c_rcurly);
	}

	// ***** Accessors for children
	public final TAntiquoteQNames_t getChild__G_3() {
		// Like every accessor here, it demands the stored value, casts it to the child's type and
		// writes it back so the work happens once.
		final TAntiquoteQNames_t result = (TAntiquoteQNames_t) Util.demand(child_antiquote);
		child_antiquote = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(child_lcurly);
		child_lcurly = result;
		return result;
	}
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(child_rcurly);
		child_rcurly = result;
		return result;
	}


	@Override
	public Object getChild(final int index) {
		switch(index) {
			case (int) i__G_3: return getChild__G_3();
			case (int) i__G_2: return getChild__G_2();
			case (int) i_e: return getChild_e();
			case (int) i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Hands back whatever is stored, either a pending thunk or the value an earlier accessor
		// cached.
		switch(index) {
			case (int) i__G_3: return this.child_antiquote;
			case (int) i__G_2: return this.child_lcurly;
			case (int) i_e: return this.child_e;
			case (int) i__G_0: return this.child_rcurly;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 4; }


	// ***** Attribute on-demand
	

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	// This production does not define any inherited attributes on children!
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		// Key 2 returns the Expr table allocated in the static block; the other valid keys return
		// null.
		return childInheritedAttributes[key];
	}

	
	// ***** Forwarding
	@Override
	public boolean hasForward() { return true; }

	

	// Outside a quoted literal, forwards to an error located at the embedded expression
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Building the forward evaluates nothing. The message list, the err node and its location
		// each sit in nested Thunks that run only when the PqNamesError's msg child is demanded.
		return new silver.compiler.extension.convenience.PqNamesError(new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Builds a one-element list, the err node consed onto nil.
					return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The err node gets an origin made from this node's undecorated
								// form, and it carries the fixed message text below.
								return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											// The location is the location annotation of the
											// result of Pnew.invoke on the lazily decorated e
											// child, read after an unchecked cast to Alocation.
											return ((Alocation) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(i_e)))).getAnno_silver_core_location();
										}
									}), new StringCatter("$QNames should not occur outside of quoted Silver literal")) ;
							}
						}), ConsCell.nil);
				}
			}));
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		
		return forwardInheritedAttributes[index];
	}

	
	// ***** Local attributes on-demand
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	

	// ***** Misc.
	public String getName() { return "silver:compiler:extension:silverconstruction:antiquoteQNames"; }

	// Get this production's type, transformed from its signature based on the types of its children
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteQNames_t"), common.Reflection.getType(getChild__G_3()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:silverconstruction:antiquoteQNames'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), common.Reflection.getType(getChild__G_2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:silverconstruction:antiquoteQNames'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Expr"), common.Reflection.getType(getChild_e()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'silver:compiler:extension:silverconstruction:antiquoteQNames'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), common.Reflection.getType(getChild__G_0()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:silverconstruction:antiquoteQNames'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:convenience:QNames");
	}

	
	// ***** Attributes and Initialization
	static void initProductionAttributeDefinitions() {
		{
			// The slot is chosen by the QNames unparse index from the convenience package's Init,
			// because this production belongs to that nonterminal.
			synthesizedAttributes[silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					final Object result;
				
		 			// Decorates e, takes its unparse as a StringCatter and wraps it. For example,
		 			// if e unparses as "ns", the result is "$QNames{ns}".
		 			result = new StringCatter(new StringCatter("$QNames{"), new StringCatter(((StringCatter) context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter("}"))) ;
					
					return result;
				}
			};
		}
	}
	

	public static final common.RTTIManager.Prodleton<PantiquoteQNames> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteQNames> {
		public Prodleton() { }

		public String getName() { return "silver:compiler:extension:silverconstruction:antiquoteQNames"; }
		public common.RTTIManager.Nonterminalton<NQNames> getNonterminalton() {
			return NQNames.nonterminalton;
		}

		@Override
		public PantiquoteQNames reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final silver.compiler.extension.silverconstruction.PantiquoteQNames result;
			
			// Verify that we can generate this AST with the desired type
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenience:QNames");
				// A caller asking for any type that does not unify with QNames is refused before
				// any child is examined.
				if(!TypeRep.unify(resultType, givenType))
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteQNames AST.");
			}
			
			// The AST must supply exactly the four children, in the same order the constructor
			// takes them.
			if(childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteQNames expected 4 child(ren), but got " + childASTs.length + ".");
			
			{
				final String[] expectedAnnotationNames = new String[] { };
				
				// Any annotation fails this check, since the production declares none.
				if(!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteQNames expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			final Object c_antiquote;
			try {
				
				// Each child is reified against its own expected type; the two curly braces and
				// the antiquote are reified as terminal types.
				c_antiquote = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteQNames_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				// The trace exception records the child name, the total count 4 and the position,
				// here 0, of the child that failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNames", "_G_3", 4, 0, e);
			}
			final Object c_lcurly;
			try {
				
				c_lcurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNames", "_G_2", 4, 1, e);
			}
			final Object c_e;
			try {
				
				// Only this child is reified as a nonterminal, Expr.
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNames", "e", 4, 2, e);
			}
			final Object c_rcurly;
			try {
				
				c_rcurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNames", "_G_0", 4, 3, e);
			}
			
			// Built without an origin, like the Factory path.
			result = new silver.compiler.extension.silverconstruction.PantiquoteQNames(c_antiquote, c_lcurly, c_e, c_rcurly);
			
			return result;
		}
		
		@Override
		public PantiquoteQNames constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read positionally in constructor order, and annos is ignored.
			final Object c_antiquote = children[counter];
			counter++;
			final Object c_lcurly = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_rcurly = children[counter];
			counter++;

			counter = 0;
			return new silver.compiler.extension.silverconstruction.PantiquoteQNames(c_antiquote, c_lcurly, c_e, c_rcurly);
		}

		public String getTypeUnparse() { return "top::QNames ::= '$QNames' '{' e::Expr '}' "; }

		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return PantiquoteQNames.occurs_inh; }
		public String[] getChildTypes() { return PantiquoteQNames.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PantiquoteQNames.childInheritedAttributes; }
	}
	public common.RTTIManager.Prodleton<PantiquoteQNames> getProdleton() { return prodleton; }

	public static final common.NodeFactory<silver.compiler.extension.convenience.NQNames> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.convenience.NQNames> {
		public Factory() { }

		@Override
		public final silver.compiler.extension.convenience.NQNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children must arrive in the order antiquote, lcurly, e, rcurly; the origin context
			// and the annotations are not used.
			return new PantiquoteQNames(children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried type: FunctionTypeRep of arity 4 applied in turn to the four child types,
			// then to the QNames result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{ }),new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteQNames_t")),new BaseTypeRep("silver:compiler:definition:core:LCurly_t")),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:RCurly_t")),new BaseTypeRep("silver:compiler:extension:convenience:QNames"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:silverconstruction:antiquoteQNames";
		}
	}
}
