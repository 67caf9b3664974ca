/*
 * Defines an expression node for a quoted type expression with four children, in this order: a
 * keyword token, a left curly, a type expression and a right curly; only the type expression is
 * decorable. Children are held as possibly unevaluated objects and are forced and cached by the
 * typed getters. The unparse is defined here, but the node's meaning comes from forwarding: the
 * decorated type expression is undecorated, passed through Preflect and then Ptranslate, and the
 * Node that results becomes the forward. Prodleton rebuilds instances from generic child arrays or
 * reified ASTs, and Factory builds them from a child array with a new construction origin.
 */
package silver.compiler.extension.silverconstruction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.util.Preflect;

// Grammar silver:compiler:extension:silverconstruction
public final class PquoteTypeExpr extends NExpr {
	/**
	 * Child indices follow the constructor's parameter order, so getChild, getChildLazy, the reify
	 * child array and the Factory children array all use the same positions 0 to 3.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ast = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] {"_G_3", "_G_2", "ast", "_G_0"};
	/**
	 * Only the ast entry names a nonterminal type; the null entries line up with the three
	 * undecorable token children.
	 */
	public static final String[] childTypes = new String[] {null,null,"silver:compiler:definition:type:syntax:TypeExpr",null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_quoteTypeExpr;
	public static final String[] occurs_local = new String[PquoteTypeExpr.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[PquoteTypeExpr.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PquoteTypeExpr.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PquoteTypeExpr.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PquoteTypeExpr.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PquoteTypeExpr.num_local_attrs];
	/**
	 * The value -1 for all four children means no child takes its inherited context from a type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[PquoteTypeExpr.num_local_attrs];
	/**
	 * These fields may hold either an unforced value or the forced child; the typed getters
	 * overwrite them with the forced result.
	 */
	private Object childSilverTypeExpr;
	private Object childLcurly;
	private Object child_ast;
	private Object childRcurly;

	static {
		// only the ast child is decorable and receives inherited attributes
		childInheritedAttributes[i_ast] = new Lazy[NTypeExpr.num_inh_attrs];
	}

	/**
	 * isUnique is stored by the superclass and is checked by updateAnnos, which asserts it is
	 * false.
	 */
	public PquoteTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object cSilverTypeExpr, final Object cLcurly, final Object c_ast, final Object cRcurly) {
		super(origin, isUnique);
		this.childSilverTypeExpr = cSilverTypeExpr; this.childLcurly = cLcurly; this.child_ast = c_ast; this.childRcurly = cRcurly;
		
	}
	public PquoteTypeExpr(final NOriginInfo origin, final Object cSilverTypeExpr, final Object cLcurly, final Object c_ast, final Object cRcurly) { this(origin, false, cSilverTypeExpr, cLcurly, c_ast, cRcurly);}
	public PquoteTypeExpr(final boolean isUnique, final Object cSilverTypeExpr, final Object cLcurly, final Object c_ast, final Object cRcurly) { this(null, isUnique, cSilverTypeExpr, cLcurly, c_ast, cRcurly);}
	public PquoteTypeExpr(final Object cSilverTypeExpr, final Object cLcurly, final Object c_ast, final Object cRcurly) { this(null, cSilverTypeExpr, cLcurly, c_ast, cRcurly);}

	/**
	 * Forces the stored child with Util.demand, casts it, and writes it back to the field so later
	 * calls return the cached object directly; the token getters below follow the same pattern.
	 */
	public final TSilverTypeExpr_t getChild__G_3() {
		TSilverTypeExpr_t result = (TSilverTypeExpr_t)Util.demand(childSilverTypeExpr);
		this.childSilverTypeExpr = result;
		return result;
	}

	public final TLCurly_t getChild__G_2() {
		TLCurly_t result = (TLCurly_t)Util.demand(childLcurly);
		this.childLcurly = result;
		return result;
	}

	public final NTypeExpr getChild_ast() {
		NTypeExpr result = (NTypeExpr)Util.demand(child_ast);
		this.child_ast = result;
		return result;
	}

	public final TRCurly_t getChild__G_0() {
		TRCurly_t result = (TRCurly_t)Util.demand(childRcurly);
		this.childRcurly = result;
		return result;
	}

	@Override
	public final PquoteTypeExpr updateAnnos(final Object[] anns) {
		// Annotation updates are only allowed on non-unique nodes; the production declares no
		// annotations, so only null or an empty array is accepted.
		assert (!this.isUnique);
		if (anns == null) return this;
		assert (anns.length == 0);
		// The copy reuses the raw child fields, so children that have not yet been forced stay
		// unforced in the new node.
		return new PquoteTypeExpr(this.origin, this.childSilverTypeExpr, this.childLcurly, this.child_ast, this.childRcurly);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i__G_3: { return "_G_3"; }
			case i__G_2: { return "_G_2"; }
			case i_ast: { return "ast"; }
			case i__G_0: { return "_G_0"; }
			default: { return null; }
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i__G_3: { return false; }
			case i__G_2: { return false; }
			case i_ast: { return true; }
			case i__G_0: { return false; }
			// Index 2 is the only child treated as decorable, which matches the single
			// inherited-attribute slot allocated in the static block.
			default: { return false; }
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i__G_3: { return getChild__G_3(); }
			case i__G_2: { return getChild__G_2(); }
			case i_ast: { return getChild_ast(); }
			case i__G_0: { return getChild__G_0(); }
			default: { return null; }
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i__G_3: { return childSilverTypeExpr; }
			case i__G_2: { return childLcurly; }
			case i_ast: { return child_ast; }
			case i__G_0: { return childRcurly; }
			default: { return null; }
		}
	}
	/**
	 * This production declares no child decoration sites, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: { return null; }
		}
	}

	@Override
	public final int getNumberOfChildren() { return 4; }

	@Override
	public Lazy getSynthesized(final int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int prod) {
		return childInheritedAttributes[prod];
	}
	/**
	 * Rebuilds the node from a decorated context by replacing only the ast child with the
	 * context's undecorated form of child 2; the three tokens are reused as they are.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PquoteTypeExpr(this.origin, this.childSilverTypeExpr, this.childLcurly, context.childUndecoratedLazy(i_ast), this.childRcurly);
	}
	@Override
	public boolean hasForward() { return true; }


	/**
	 * The forward is built in two stages: a thunk applies Preflect to the undecorated form of the
	 * decorated ast child, and Ptranslate receives that thunk. Its result is cast to Node and
	 * copied for forwarding with this node and the source position string as origin data. Because
	 * the thunk is lazy, the reflection runs only when Ptranslate demands it.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		
		return (Node)Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() { return Preflect.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(i_ast), new OriginContext(context.getNode(), null)));
	}})).duplicateForForwarding(context.getNode(),"Syntax.sv:50:14");
	}


	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int prod) {
		return localIsForward[prod];
	}
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public Lazy getLocal(final int attrIndex) {
		return localAttributes[attrIndex];
	}
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return PquoteTypeExpr.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return PquoteTypeExpr.occurs_local[i];
	}
	public String getName() { return "silver:compiler:extension:silverconstruction:quoteTypeExpr"; }
	/**
	 * When a host node is given, the copy's origin also records that host as the redex; otherwise
	 * only this node is recorded. The ast child is forced and deep-copied, while the token
	 * children are shared.
	 */
	@Override
	public NExpr duplicate(Node _host, final ConsCell _rhsStack) { return new PquoteTypeExpr(_host != null ? new PoriginAndRedexOriginInfo(this, _host, _rhsStack, true, _rhsStack, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, _rhsStack, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.childSilverTypeExpr, this.childLcurly, this.getChild_ast().duplicate(null, _rhsStack), this.childRcurly);
	}@Override
	public NExpr updateOriginInfo(final NOriginInfo origin) { return new PquoteTypeExpr(origin, this.isUnique, this.childSilverTypeExpr, this.childLcurly, this.child_ast, this.childRcurly); }
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }


	/**
	 * Installs the unparse synthesized attribute. It concatenates a fixed prefix, the unparse of
	 * decorated child 2 and a closing brace; for example, if the type expression unparses to
	 * "Integer", the result is "Silver_TypeExpr {Integer}".
	 */
	static void initProductionAttributeDefinitions() {
		// constructed at silver:compiler:extension:silverconstruction:quoteTypeExpr
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
return new StringCatter((new StringCatter("Silver_TypeExpr {")),(new StringCatter(((StringCatter)(context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr))),new StringCatter("}")))); }
	// Reports the source span of the attribute definition for error messages.
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"),49,2,49,52,1373,1423); }
};
	
	}



	/**
	 * Runtime type information for this production, used to build instances generically and to
	 * reify them from AST values.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PquoteTypeExpr> {
		/**
		 * Reads the four children from c in index order and passes them to the constructor; the
		 * annotation array a is not read, because the production has no annotations.
		 */
		public PquoteTypeExpr constructDirect(final Object[] c, final Object[] a) {
			
			int i = 0;
			final Object cSilverTypeExpr = c[i++]; final Object cLcurly = c[i++]; final Object cAst = c[i++]; final Object cRcurly = c[i++];
			i = 0;
			return new PquoteTypeExpr(cSilverTypeExpr, cLcurly, cAst, cRcurly);
		}
		public String getName() {
			return "silver:compiler:extension:silverconstruction:quoteTypeExpr";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:SilverTypeExpr_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:RCurly_t)";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PquoteTypeExpr.occurs_inh;
		}
		public String[] getChildNames() {
			return PquoteTypeExpr.childNames;
		}
		public String[] getChildTypes() {
			return PquoteTypeExpr.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PquoteTypeExpr.childInheritedAttributes;
		}
		/**
		 * Validation runs in a fixed order: first the requested result type must unify with Expr,
		 * then exactly four child ASTs are required, and then the annotation names must equal the
		 * empty list. Any mismatch throws a SilverError before any child is reified.
		 */
		public PquoteTypeExpr reify(final NAST ast, final ConsCell rhsStack, final TypeRep resultType, final NAST[] c, final String[] annoNames, final NAST[] annoVals) {
	
			assert (annoNames.length == annoVals.length);
			final TypeRep _T_nonterminal = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, _T_nonterminal))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + _T_nonterminal.toString() + " production silver:compiler:extension:silverconstruction:quoteTypeExpr AST.");
			if (c.length != 4)
				throw new SilverError("Production silver:compiler:extension:silverconstruction:quoteTypeExpr expected " + 4 + " child(ren), but got " + c.length + ".");
			final String[] _P_annoNames = new String[] {};
			if (!Arrays.equals(annoNames, _P_annoNames))
				throw new SilverError("Production silver:compiler:extension:silverconstruction:quoteTypeExpr expected " + Util.namesToString(_P_annoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			Object cSilverTypeExpr = null;
			Object cLcurly = null;
			try {
			// Each child is reified against its declared type, in order 0 to 3. A failure is
			// rethrown as a ChildReifyTraceException that carries the production name, the child's
			// name, the child count 4 and the child's index, so the error points to the child that
			// failed.
			cSilverTypeExpr = Reflection.reify(rhsStack, new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverTypeExpr_t"), c[0]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteTypeExpr", "_G_3", 4, 0, se);
			}
			Object cAst = null;
			try {
			cLcurly = Reflection.reify(rhsStack, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), c[1]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteTypeExpr", "_G_2", 4, 1, se);
			}
			Object cRcurly = null;
			try {
			cAst = Reflection.reify(rhsStack, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), c[2]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteTypeExpr", "ast", 4, 2, se);
			}
			try {
			cRcurly = Reflection.reify(rhsStack, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), c[3]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteTypeExpr", "_G_0", 4, 3, se);
			}
	
			// The origin records that this node came from reification of the given AST.
			return new PquoteTypeExpr(new PoriginOriginInfo(ast, true, rhsStack, OriginsUtil.SET_FROM_REIFICATION_OIT), cSilverTypeExpr, cLcurly, cAst, cRcurly);
		}
	}
	@Override
	public RTTIManager.Prodleton<PquoteTypeExpr> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PquoteTypeExpr> prodleton = new Prodleton();
	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Children are taken by position and may be unforced; annotations are ignored, and the
		 * node is always created as non-unique with an origin produced by originCtx.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new PquoteTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], 
		children[1], 
		children[2], 
		children[3]
	);
}
		/**
		 * Builds the curried constructor type: a four-argument function type applied in turn to
		 * the keyword, left curly, type expression and right curly types, with Expr as the result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverTypeExpr_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:extension:silverconstruction:quoteTypeExpr";
		}

	}

	public static final NodeFactory<NExpr> factory = new Factory();
}
