/*
 * Defines a statement production with four children: a new-scope token, a lowercase identifier
 * token, an SGDatum and a semicolon token. It keeps the children unforced until a getter demands
 * them, and when decorated it forwards to a PmkScope built from the identifier's lexeme and an
 * attribute of the datum child. Static tables sized from Init and the child count hold the
 * attribute slots, and every instance of this production shares them. Per-instance state is only
 * the four child fields plus the origin and uniqueness flag passed to the superclass. The nested
 * Prodleton rebuilds a node from an AST by reifying each child against its expected type, and
 * Factory builds one from a positional child array.
 */
package silver.compiler.extension.scopegraphs;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PmkScopeDefault_c extends NProductionStmt {
	
	/**
	 * Child indices, in the same order as childNames, childTypes and the switch cases in
	 * getNameOfChild, getChild and getChildLazy.
	 */
	public static final int i__G_3 = 0;
	public static final int i_ident = 1;
	public static final int i_d = 2;
	public static final int i__G_0 = 3;
	
	public static final String[] childNames = new String[] {
			"_G_3",
			"ident",
			"d",
			"_G_0"
	};
	/**
	 * Only the datum child has a type name here; the three token children have null entries.
	 */
	public static final String[] childTypes = new String[] {
			null,
			null,
			"silver:compiler:extension:scopegraphs:SGDatum",
			null
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_mkScopeDefault_c;
	
	public static final String[] occurs_local =  new String[PmkScopeDefault_c.num_local_attrs];
		
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One row per child, but only row 2 is allocated below, so getChildInheritedAttributes returns
	 * null for keys 0, 1 and 3.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	static {
		
		childInheritedAttributes[2] = new common.Lazy[NSGDatum.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[PmkScopeDefault_c.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PmkScopeDefault_c.num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[PmkScopeDefault_c.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PmkScopeDefault_c.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PmkScopeDefault_c.num_local_attrs];
	/**
	 * One entry of -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PmkScopeDefault_c.num_local_attrs];
	/**
	 * Each child field starts as whatever the caller passed, possibly an unforced lazy value, and
	 * its getter overwrites it with the forced result on first access.
	 */
	private Object child_newScope;
	private Object child_ident;
	private Object child_d;
	private Object child_semi;
	// Constructor
	public PmkScopeDefault_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_newScope, final Object c_ident, final Object c_d, final Object c_semi) {
		super(origin, isUniqueInvocation);
		child_newScope = c_newScope;
		child_ident = c_ident;
		child_d = c_d;
		child_semi = c_semi;
	
	}
	/**
	 * These convenience constructors default the origin to null and isUniqueInvocation to false.
	 */
	public PmkScopeDefault_c(final NOriginInfo origin, final Object c_newScope, final Object c_ident, final Object c_d, final Object c_semi) {
		this(origin, false, c_newScope, c_ident, c_d, c_semi);
	}
	public PmkScopeDefault_c(final boolean isUniqueInvocation, final Object c_newScope, final Object c_ident, final Object c_d, final Object c_semi) {
		this(null, isUniqueInvocation, c_newScope, c_ident, c_d, c_semi);
	}
	public PmkScopeDefault_c(final Object c_newScope, final Object c_ident, final Object c_d, final Object c_semi) {
		this(null, c_newScope, c_ident, c_d, c_semi);
	}
	/**
	 * common.Util.demand forces the stored value, and the result is written back so later calls
	 * return the same object without forcing again; a child of another type fails at the cast with
	 * ClassCastException.
	 */
	public final TNewScope_t getChild__G_3() {
		final TNewScope_t result = (TNewScope_t) common.Util.demand(child_newScope);
		child_newScope = result;
		return result;
	}

	public final TIdLower_t getChild_ident() {
		final TIdLower_t result = (TIdLower_t) common.Util.demand(child_ident);
		child_ident = result;
		return result;
	}

	public final NSGDatum getChild_d() {
		final NSGDatum result = (NSGDatum) common.Util.demand(child_d);
		child_d = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) common.Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	/**
	 * Asserts the node is not unique. A null array means no change and returns this node itself.
	 * Any non-null array must be empty, because the production declares no annotations. The copy
	 * goes through the five-argument constructor, so its uniqueness flag is false.
	 */
	public final PmkScopeDefault_c updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (null == annos) {
			return this;
		} else {
		
			assert (annos.length == 0);
		
			return new PmkScopeDefault_c(origin, child_newScope, child_ident, child_d, child_semi);
		}
	
	}
	/**
	 * Indices outside 0 to 3 yield null.
	 */
	@Override
	public java.lang.String getNameOfChild(final int index) {
		switch(index) {
		case 0:
			return "_G_3";
		case 1:
			return "ident";
		case 2:
			return "d";
		case 3:
			return "_G_0";
		default:
			return null;
		}
	}
	/**
	 * Only the SGDatum child at index 2 is decorable; the three token children and any
	 * out-of-range index give false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild__G_3();
		case 1:
			return getChild_ident();
		case 2:
			return getChild_d();
		case 3:
			return getChild__G_0();
		default:
			return null;
		}
	}
	/**
	 * Returns the raw field, so the result may be an unforced thunk or, after a getter has run,
	 * the forced child.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return child_newScope;
		case 1:
			return child_ident;
		case 2:
			return child_d;
		case 3:
			return child_semi;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Reads the static table, so all nodes of this production get the same Lazy for a given index.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	};
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds the node with child 2 replaced by the context's undecorated form of the datum; the
	 * three token children are reused as stored.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PmkScopeDefault_c(origin, child_newScope, child_ident, context.childUndecoratedLazy(2), child_semi);
	}
	
	@Override
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * Builds a PmkScope whose origin names this node as its construction source, with false for
	 * uniqueness and the identifier token's lexeme as the name. It passes Pnothing.singleton as
	 * the fourth argument and, lazily, the datum child's synthesized attribute at the Init index
	 * named datumExprOpt, so the datum is evaluated only if PmkScope reads it.
	 * duplicateForForwarding then attaches the result to this node together with the location
	 * string.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return (common.Node)(new PmkScope(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TIdLower_t)context.childAsIs(1)).lexeme, Pnothing.singleton, context.<Object>childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_scopegraphs_datumExprOpt__ON__silver_compiler_extension_scopegraphs_SGDatum)))
		.duplicateForForwarding(context.getNode(), "Concrete.sv:93:14")
		;
	}
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:scopegraphs:mkScopeDefault_c";
	}
	@Override
	public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo o;
		if(redex != null) o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else		o = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PmkScopeDefault_c(o, isUnique, child_newScope, child_ident, child_d, child_semi);
	}
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PmkScopeDefault_c(oi, isUnique, child_newScope, child_ident, child_d, child_semi);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	static void initProductionAttributeDefinitions() {
			
	}
	/**
	 * Runtime-type handle that reifies this production from an AST and reports its name, type,
	 * child count and child tables.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PmkScopeDefault_c> {
		@Override
		public PmkScopeDefault_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Rejects a request whose result type does not unify with ProductionStmt, before any
			// child is looked at.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:mkScopeDefault_c AST.");
			} 
			// Exactly four child ASTs and an empty annotation-name array are required; anything
			// else throws SilverError before any child is reified.
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:mkScopeDefault_c expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:mkScopeDefault_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_newScope = null;
			Object c_ident = null;
			Object c_d = null;
			Object c_semi = null;
			
			// Children are reified in order from 0 to 3, and the first failure is rethrown with
			// the production name, child name, child count 4 and index. For example, a bad
			// identifier AST reports child "ident" at index 1, and the datum and semicolon are
			// never tried.
			try {
				c_newScope = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:NewScope_t"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeDefault_c", "_G_3", 4, 0, e);
			}
			try {
				c_ident = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeDefault_c", "ident", 4, 1, e);
			}
			try {
				c_d = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum"), childASTs[2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeDefault_c", "d", 4, 2, e);
			}
			try {
				c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeDefault_c", "_G_0", 4, 3, e);
			}
			// The origin marks the node as produced by reification from origAST under the given
			// rules.
			return new PmkScopeDefault_c(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_newScope, c_ident, c_d, c_semi);
		}
		/**
		 * Reads the children by position in index order and never reads annos. The node is built
		 * through the four-argument constructor, so it gets a null origin and false uniqueness.
		 */
		public PmkScopeDefault_c constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_newScope = children[counter];
			counter ++;
			final Object c_ident = children[counter];
			counter ++;
			final Object c_d = children[counter];
			counter ++;
			final Object c_semi = children[counter];
			counter ++;
			counter = 0;
			return new PmkScopeDefault_c(c_newScope, c_ident, c_d, c_semi);
		}
		public java.lang.String getName() {
			return "silver:compiler:extension:scopegraphs:mkScopeDefault_c";
		}
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		public java.lang.String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:scopegraphs:NewScope_t silver:compiler:definition:core:IdLower_t silver:compiler:extension:scopegraphs:SGDatum silver:compiler:definition:core:Semi_t)";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		public java.lang.String[] getOccursInh() {
			return occurs_inh;
		}
		public java.lang.String[] getChildNames() {
			return childNames;
		}
		public java.lang.String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	public common.RTTIManager.Prodleton<PmkScopeDefault_c> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PmkScopeDefault_c> prodleton = new Prodleton();
	
	public static final common.NodeFactory<NProductionStmt> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NProductionStmt> {
		/**
		 * Ignores the annotations array, takes the origin from originCtx and sets uniqueness to
		 * false.
		 */
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmkScopeDefault_c(originCtx.makeNewConstructionOrigin(true), false,
					children[0], 
					children[1], 
					children[2], 
					children[3]);
		}
		/**
		 * A curried function type: a four-argument function type with no named parameters, applied
		 * in turn to NewScope_t, IdLower_t, SGDatum and Semi_t, and finally to ProductionStmt as
		 * the result, matching getTypeUnparse.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.FunctionTypeRep(4, new String[] {}), 
								new common.BaseTypeRep("silver:compiler:extension:scopegraphs:NewScope_t")
							), 
							new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t")
						), 
						new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum")
					), 
					new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")
				), 
				new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")
			);
		}
		public final java.lang.String toString() {
			return "silver:compiler:extension:scopegraphs:mkScopeDefault_c";
		}
	}
	
}
