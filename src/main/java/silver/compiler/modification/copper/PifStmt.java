/*
 * Represents an if statement with no else branch inside production bodies, with five children: the
 * if keyword, the left parenthesis, the condition, the right parenthesis and the body. Its meaning
 * comes from forwarding to an if-else node whose else branch is an empty block. Children may
 * arrive as lazy values, and each typed getter forces its child and stores the result back in the
 * field. Static tables shared by every instance hold attribute equations, which the runtime reads
 * by index through the overridden getters; initProductionAttributeDefinitions fills the unparse
 * entry. The nested Prodleton rebuilds nodes from AST values, and the Factory builds them from
 * child arrays.
 */
package silver.compiler.modification.copper;

import common.Node;
import common.NodeFactory;

import silver.compiler.definition.core.NProductionStmt;
import silver.core.NOriginInfo;

public final class PifStmt extends silver.compiler.definition.core.NProductionStmt {

	/**
	 * Child indices follow the order of the constructor arguments, and getChild, getChildLazy,
	 * getNameOfChild, getChildDecSite and evalForward all depend on them, so reordering these
	 * constants changes which child each index reaches.
	 */
	public static final int i__G_4 = 0;
	public static final int i__G_3 = 1;
	public static final int i_condition = 2;
	public static final int i__G_1 = 3;
	public static final int i_th = 4;
	/**
	 * Both arrays are indexed by the constants above; the three token children have null type
	 * entries and only the condition and the body carry a nonterminal type name.
	 */
	public static final String childNames[] = {"_G_4", "_G_3", "condition", "_G_1", "th"};
	public static final String childTypes[] = {null, null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:ProductionStmt"};
	//////// Local Attribute and Occurs On Information
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_ifStmt;
	// Names of the local attributes, indexed by local attribute key
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These arrays are static, so every PifStmt shares one equation table, sized by attribute
	 * counts; a slot stays null until an equation is stored in it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one row per child, but the static block below allocates rows only for children 2
	 * and 4, the decorable condition and body, so rows 0, 1 and 3 stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[NProductionStmt.num_inh_attrs];
	}

	/**
	 * Each field first holds whatever the caller passed, possibly a thunk, and its getter
	 * overwrites it with the forced value; field names differ from child names, so child_if holds
	 * _G_4, child_lparen holds _G_3 and child_rparen holds _G_1.
	 */
	private Object child_if;
	private Object child_lparen;
	private Object child_condition;
	private Object child_rparen;
	private Object child_th;

	/**
	 * This is the only constructor that stores fields; the other three delegate here, defaulting
	 * origin to null and isUniqueInvocation to false.
	 */
	public PifStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_if, final Object c_lparen, final Object c_condition, final Object c_rparen, final Object c_th) {
		super(origin, isUniqueInvocation);
		this.child_if = c_if;
		this.child_lparen = c_lparen;
		this.child_condition = c_condition;
		this.child_rparen = c_rparen;
		this.child_th = c_th;
	}

	public PifStmt(final NOriginInfo origin, final Object c_if, final Object c_lparen, final Object c_condition, final Object c_rparen, final Object c_th) {
		this(origin, false, c_if, c_lparen, c_condition, c_rparen, c_th);
	}
	
	public PifStmt(final boolean isUniqueInvocation, final Object c_if, final Object c_lparen, final Object c_condition, final Object c_rparen, final Object c_th) {
		this(null, isUniqueInvocation, c_if, c_lparen, c_condition, c_rparen, c_th);
	}
	
	public PifStmt(final Object c_if, final Object c_lparen, final Object c_condition, final Object c_rparen, final Object c_th) {
		this(null, c_if, c_lparen, c_condition, c_rparen, c_th);
	}
	
	public final silver.compiler.definition.core.TIf_kwd getChild__G_4() {
		// The demanded value replaces the stored one, so a lazy child is forced on the first call
		// only and later calls return the cached node.
		silver.compiler.definition.core.TIf_kwd result = ((silver.compiler.definition.core.TIf_kwd)common.Util.<silver.compiler.definition.core.TIf_kwd>demand(child_if));
		this.child_if = result;
		return result;
	}
	
	public final silver.compiler.definition.core.TLParen_t getChild__G_3() {
		silver.compiler.definition.core.TLParen_t result = ((silver.compiler.definition.core.TLParen_t)common.Util.<silver.compiler.definition.core.TLParen_t>demand(child_lparen));
		this.child_lparen = result;
		return result;
	}
	
	public final silver.compiler.definition.core.NExpr getChild_condition() {
		silver.compiler.definition.core.NExpr result = ((silver.compiler.definition.core.NExpr)common.Util.<silver.compiler.definition.core.NExpr>demand(child_condition));
		this.child_condition = result;
		return result;
	}
	
	public final silver.compiler.definition.core.TRParen_t getChild__G_1() {
		silver.compiler.definition.core.TRParen_t result = ((silver.compiler.definition.core.TRParen_t)common.Util.<silver.compiler.definition.core.TRParen_t>demand(child_rparen));
		this.child_rparen = result;
		return result;
	}
	
	public final silver.compiler.definition.core.NProductionStmt getChild_th() {
		silver.compiler.definition.core.NProductionStmt result = ((silver.compiler.definition.core.NProductionStmt)common.Util.<silver.compiler.definition.core.NProductionStmt>demand(child_th));
		this.child_th = result;
		return result;
	}
	

	@Override
	public final PifStmt updateAnnos(final Object[] newValues) {
		// A node built as a unique invocation must not be re-annotated; the assertion is checked
		// only when Java assertions are enabled.
		assert !this.isUnique;
		
		if (newValues == null) {
			return this;
		}
		
		final int numValuesLeft = newValues.length;
		// Because this production declares no annotations, any non-null array must be empty. The
		// copy keeps the origin and the unforced children, but it is built through a constructor
		// that sets isUniqueInvocation to false.
		assert numValuesLeft == 0;
		
		return new PifStmt(this.origin, this.child_if, this.child_lparen, this.child_condition, this.child_rparen, this.child_th);
	}
	
	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
		case i__G_4: return "_G_4";
		case i__G_3: return "_G_3";
		case i_condition: return "condition";
		case i__G_1: return "_G_1";
		case i_th: return "th";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case i__G_4: return false;
		case i__G_3: return false;
		// Only the condition and the body are nonterminals that get decorated; the three tokens
		// are used as plain values.
		case i_condition: return true;
		case i__G_1: return false;
		case i_th: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i__G_4: return this.getChild__G_4();
		case i__G_3: return this.getChild__G_3();
		case i_condition: return this.getChild_condition();
		case i__G_1: return this.getChild__G_1();
		case i_th: return this.getChild_th();
		default: return null;
		}
	}

	/**
	 * Unlike getChild, this returns the field without forcing, so a child that is still pending
	 * comes back as its thunk.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i__G_4: return this.child_if;
		case i__G_3: return this.child_lparen;
		case i_condition: return this.child_condition;
		case i__G_1: return this.child_rparen;
		case i_th: return this.child_th;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// Only the two decorable children get a decoration site. The lazy forwards the decorated
		// context and takes the child with the same index from the decorated forward; any other
		// index yields null.
		switch (i) {
		case i_condition: return new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				
				return ((common.DecoratedNode)context.forward()).childDecorated(i_condition);
			} };
		case i_th: return new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				
				return ((common.DecoratedNode)context.forward()).childDecorated(i_th);
			} };
		default: return null;
		}
	}

	/**
	 * The count of five must agree with the child constants, with the row count of
	 * childInheritedAttributes and with Prodleton.getChildCount.
	 */
	@Override public final int getNumberOfChildren() {
		return 5;
	}
	@Override
	public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Builds an undecorated copy: the tokens are reused from the fields, while the condition and
	 * body come from the context's undecorated child lazies.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new PifStmt(this.origin, this.child_if, this.child_lparen, context.childUndecoratedLazy(i_condition), this.child_rparen, context.childUndecoratedLazy(i_th));
	}
	@Override
	public boolean hasForward() {
		// Always true, so evalForward supplies the tree this node stands for.
		return true;
	}

	@Override
	public Node evalForward(final common.DecoratedNode context) {
		// The forward is an if-else node. It reuses this node's if keyword, parentheses and right
		// parenthesis as-is, and its condition and body are thunks that wrap this node's decorated
		// children in DecorationSiteWrapper. Each new part gets a fresh construction origin taken
		// from the current node.
		return new PifElseStmt(new common.OriginContext(((Node)context.getNode()), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(i__G_4), context.childAsIsLazy(i__G_3), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval(){
			 return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(((Node)context.getNode()), null).makeNewConstructionOrigin(true),context.childDecorated(i_condition));
		} }), context.childAsIsLazy(i__G_1), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval(){
			 return new silver.compiler.definition.core.NProductionStmt.DecorationSiteWrapper(new common.OriginContext(((Node)context.getNode()), null).makeNewConstructionOrigin(true),context.childDecorated(i_th));
		} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval(){
			 // Builds the missing else keyword as a token with text "else".
			 return new silver.compiler.definition.core.TElse_kwd(new common.StringCatter("else"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(((Node)context.getNode()), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval(){
			 return silver.core.PbogusLoc.invoke(new common.OriginContext(((Node)context.getNode()), null));
		} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval(){
			 // Through fromMaybe, the token location is the parsed origin location when one is
			 // present and the bogus location otherwise; the braces below use the same rule.
			 return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(((Node)context.getNode()), null), new silver.core.PambientOrigin(new common.OriginContext(((Node)context.getNode()), null).makeNewConstructionOrigin(true), false));
		} }))));
		} }), new PblockStmt(new common.OriginContext(((Node)context.getNode()), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval(){
			 // The else branch is an empty block: a "{" token, an empty statement list from
			 // PproductionStmtsNil and a "}" token. An if without else therefore behaves like an
			 // if whose else does nothing. The whole forward tree is then passed to
			 // duplicateForForwarding with this node and a source position label.
			 return new silver.compiler.definition.core.TLCurly_t(new common.StringCatter("{"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(((Node)context.getNode()), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval(){
			 return silver.core.PbogusLoc.invoke(new common.OriginContext(((Node)context.getNode()), null));
		} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval(){
			 return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(((Node)context.getNode()), null), new silver.core.PambientOrigin(new common.OriginContext(((Node)context.getNode()), null).makeNewConstructionOrigin(true), false));
		} }))));
		} }), new silver.compiler.definition.core.PproductionStmtsNil(new common.OriginContext(((Node)context.getNode()), null).makeNewConstructionOrigin(true), false), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval(){
			 return new silver.compiler.definition.core.TRCurly_t(new common.StringCatter("}"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(((Node)context.getNode()), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval(){
			 return silver.core.PbogusLoc.invoke(new common.OriginContext(((Node)context.getNode()), null));
		} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval(){
			 return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(((Node)context.getNode()), null), new silver.core.PambientOrigin(new common.OriginContext(((Node)context.getNode()), null).makeNewConstructionOrigin(true), false));
		} }))));
		} }))).duplicateForForwarding(context.getNode(), "ProductionStmt.sv:241:14");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	@Override
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	@Override
	public common.Lazy getLocal(final int i) { return localAttributes[i]; }
	@Override
	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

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
		return "silver:compiler:modification:copper:ifStmt";
	}

	@Override
	public NProductionStmt duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo newOrigin;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. In both cases the notes are attached.
		if (redex != null) {
			newOrigin = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// The condition and body are forced and duplicated recursively with no redex and the same
		// notes, while the token children are passed on by reference.
		return new PifStmt(newOrigin, this.isUnique, this.child_if, this.child_lparen, this.getChild_condition().duplicate(null, notes), this.child_rparen, this.getChild_th().duplicate(null, notes));
	}

	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; the children are passed through unforced, so pending thunks
		// stay pending.
		return new PifStmt(oi, this.isUnique, this.child_if, this.child_lparen, this.child_condition, this.child_rparen, this.child_th);
	}

	@Override
	public final common.TypeRep getType() {
		// The node's type is always the ProductionStmt nonterminal, whichever constructor built
		// it.
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * One shared Prodleton serves every instance and is returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PifStmt> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PifStmt> {
		/**
		 * Rebuilds a PifStmt from an AST value. It checks that the requested type unifies with
		 * ProductionStmt, that there are exactly five children and that there are no annotations,
		 * then reifies each child against its expected type in order.
		 */
		public PifStmt reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:ifStmt AST.");
			}
			if (childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:ifStmt expected 5 child(ren), but got " + childASTs.length + ".");
			}
			// The expected annotation list is empty, so any annotation name at all fails the
			// Arrays.equals check and raises an error.
			final String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:ifStmt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_if = null;
			try {
				// A failure inside a child is wrapped with the production name, child name, child
				// count and index; for example, a bad condition AST is reported as "condition", 5,
				// 2.
				c_if = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:ifStmt", "_G_4", 5, 0, e);
			}
			Object c_lparen = null;
			try {
				c_lparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:ifStmt", "_G_3", 5, 1, e);
			}
			Object c_condition = null;
			try {
				c_condition = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:ifStmt", "condition", 5, 2, e);
			}
			Object c_rparen = null;
			try {
				c_rparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:ifStmt", "_G_1", 5, 3, e);
			}
			Object c_th = null;
			try {
				c_th = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:ifStmt", "th", 5, 4, e);
			}
			// The origin records the source AST and the rules, marked as coming from reification.
			return new PifStmt(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_if, c_lparen, c_condition, c_rparen, c_th);
		}

		@Override
		public PifStmt constructDirect(final Object[] directChildren, final Object[] directAnnotations) {
			int i = 0;
			final Object c_if = directChildren[i++];
			final Object c_lparen = directChildren[i++];
			final Object c_condition = directChildren[i++];
			final Object c_rparen = directChildren[i++];
			final Object c_th = directChildren[i++];
			i = 0;
			return new PifStmt(c_if, c_lparen, c_condition, c_rparen, c_th);
		}

		public String getName() { return "silver:compiler:modification:copper:ifStmt"; }
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
		/**
		 * The unparsed type lists the five child types in index order and then the result type
		 * ProductionStmt, matching childTypes and the reify checks.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:If_kwd silver:compiler:definition:core:LParen_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RParen_t silver:compiler:definition:core:ProductionStmt)"; }
		public int getChildCount() { return 5; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PifStmt.occurs_inh; }
		public String[] getChildNames() { return PifStmt.childNames; }
		public String[] getChildTypes() { return PifStmt.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PifStmt.childInheritedAttributes; }

	}

	@Override
	public common.RTTIManager.Prodleton<PifStmt> getProdleton() { return prodleton; }

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node whose origin comes from the caller's origin context, taking
			// children 0 to 4 in order; the annotations array is not read.
			return new PifStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}
		public final common.AppTypeRep getType() {
			// The type is a five-argument function applied in turn to the five child types and
			// finally to the result type ProductionStmt.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:If_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() { return "silver:compiler:modification:copper:ifStmt"; }

	}

	/**
	 * Stores the unparse equation in the shared static table. Until this has run, getSynthesized
	 * returns null for that index on every PifStmt.
	 */
	static void initProductionAttributeDefinitions() { 	// synthesized_equations 
		PifStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Unparse joins a tab, "if (", the condition's unparse, ") " and the body's
				// unparse with nested String appends, each later part behind a thunk. For example,
				// a condition unparsing to "c" and a body unparsing to "s" give "\tif (c) s".
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((Node)context.getNode()), null), new Object[]{new common.StringCatter("\t"), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval(){
				 return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((Node)context.getNode()), null), new Object[]{new common.StringCatter("if ("), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval(){
				 return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((Node)context.getNode()), null), new Object[]{context.childDecoratedSynthesizedLazy(PifStmt.i_condition, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval(){
				 return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((Node)context.getNode()), null), new Object[]{new common.StringCatter(") "), context.childDecoratedSynthesizedLazy(PifStmt.i_th, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt)}, null);
			} })}, null);
			} })}, null);
			} })}, null);
			}

			// Gives the source position of this equation, used when reporting where the unparse
			// attribute was defined.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(240), Integer.valueOf(2), Integer.valueOf(240), Integer.valueOf(74), Integer.valueOf(8388), Integer.valueOf(8460));
			}

		};
	}

}
