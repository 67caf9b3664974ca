/*
 * Represents a type expression that could not be built, carrying a list of messages as its only
 * child. Static tables indexed by attribute numbers from Init are shared by every instance, and
 * initProductionAttributeDefinitions fills three equations into them: unparse wraps the rendered
 * messages in an error block, typerep gives an error type, and the errors collection receives the
 * child's messages. Prodleton rebuilds a node from a reflected AST after checking its shape, while
 * Factory and constructDirect build one from a plain children array.
 */
package silver.compiler.definition.type.syntax;

/**
 * Production: <em>silver:compiler:definition:type:syntax:errorTypeExpr</em> of arity 1.
 */
public final class PerrorTypeExpr extends NTypeExpr {

	// Constructor/accessors for access to children by index
	public static final int i_e = 0;
	/**
	 * Parallel arrays indexed by child position; the single child has no recorded type name here,
	 * so its entry is null.
	 */
	public static final String[] childNames = { "e", };
	public static final String[] childTypes = { null, };
	/**
	 * Every local-attribute table below is sized by this count from Init, so they stay the same
	 * length.
	 */
	public static final int num_local_attrs = silver.compiler.definition.type.syntax.Init.count_local__ON__silver_compiler_definition_type_syntax_errorTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute number from Init; slots stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the row for child 0 is not assigned in this class.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child access by name
	private Object child_e;
	/**
	 * The field may hold an unforced thunk; demanding it, casting to ConsCell and storing the
	 * result back means later calls skip the evaluation, and a non-list value fails at the cast.
	 */
	public final common.ConsCell getChild_e() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	// Constructor
	public PerrorTypeExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object e) {
		// The chained constructors below fill in a null origin and false uniqueness when those are
		// not given.
		super(origin, isUniqueInvocation);
		this.child_e = e;
	}
	public PerrorTypeExpr(final silver.core.NOriginInfo origin, final Object e) { this(origin, false, e); }
	public PerrorTypeExpr(final boolean isUniqueInvocation, final Object e) { this(null, isUniqueInvocation, e); }
	public PerrorTypeExpr(final Object e) { this(null, e); }
	@SuppressWarnings("unchecked")
	public final PerrorTypeExpr updateAnnos(final Object[] annos) {
		// This production has no annotations, so a null array returns this node unchanged and any
		// other array must be empty; the copy keeps origin and child but goes through the
		// two-argument constructor, which resets uniqueness to false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PerrorTypeExpr(this.origin, this.child_e);
	}

	// Accessors for children
	public final String getNameOfChild(final int index) {
		switch(index) {
		case 0:
			return "e";
		default: return null;
		}
	}
	/**
	 * Both the valid index and any other index report false, so the message child is never
	 * decorated.
	 */
	public final boolean isChildDecorable(final int index) {
		switch(index) {
		case 0:
			return false;
		default: return false;
		}
	}
	public final Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_e();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored field as is, possibly an unevaluated thunk, without
	 * forcing or caching it.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.child_e;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public final common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public final common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public final common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public final common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * There is no undecoration step beyond returning the node itself.
	 */
	public final common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	public final boolean hasForward() { return false; }
	/**
	 * hasForward reports false, so reaching this method means a caller ignored that answer.
	 */
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:errorTypeExpr erroneously claimed to forward");
	}
	public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public final common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public final common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public final String getName() { return "silver:compiler:definition:type:syntax:errorTypeExpr"; }

	// Duplication
	public final NTypeExpr duplicate(final common.Node redex, final common.ConsCell substitutions) {
		// With a redex the new origin records both this node and the redex; without one it records
		// only this node; the child is passed along as is.
		final Object newOrigin;
		if (redex != null) {
			newOrigin = new silver.core.PoriginAndRedexOriginInfo(this, redex, substitutions, true, substitutions, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new silver.core.PoriginOriginInfo(this, true, substitutions, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PerrorTypeExpr((silver.core.NOriginInfo)newOrigin, this.isUnique, this.child_e);
	}
	/**
	 * Unlike updateAnnos, this keeps the current uniqueness flag.
	 */
	public final NTypeExpr updateOriginInfo(final silver.core.NOriginInfo oi) { return new PerrorTypeExpr(oi, this.isUnique, this.child_e); }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }

	/**
	 * Must run before any decorated node of this production demands these attributes, since the
	 * lookups read the shared static table.
	 */
	static void initProductionAttributeDefinitions() {
		{ // silver:langutil:unparse
			// Example: if the messages render as S, the unparse is "{- Errors:\n" followed by S
			// and then " -}".
			synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy(/*production equation*/) {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return
						new common.StringCatter(
							new common.StringCatter("{- Errors:\n"),
							new common.StringCatter(
								silver.langutil.PmessagesToString.invoke(
									new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0)
								),
								new common.StringCatter(" -}")
							)
						);
				}
				// Points diagnostics at the grammar source of this equation.
				public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), (java.lang.Integer)96, (java.lang.Integer)2, (java.lang.Integer)96, (java.lang.Integer)57, (java.lang.Integer)5728, (java.lang.Integer)5783); }
			};
		}
		{ // silver:compiler:definition:type:typerep
			synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy(/*production equation*/) {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// The child messages are not consulted; any such node gets a fresh error type
					// with a new construction origin.
					return new silver.compiler.definition.type.PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
				}
				public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), (java.lang.Integer)98, (java.lang.Integer)2, (java.lang.Integer)98, (java.lang.Integer)28, (java.lang.Integer)5789, (java.lang.Integer)5815); }
			};
		}
		// Errors is a collection attribute, so the slot is created only when empty and pieces from
		// other definitions accumulate in it instead of replacing each other.
		if (synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
			synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new silver.langutil.CAerrors(silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The message list is contributed undecorated as this production's share of the
				// errors collection.
				return context.childAsIs(0); // e
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), (java.lang.Integer)100, (java.lang.Integer)2, (java.lang.Integer)100, (java.lang.Integer)18, (java.lang.Integer)5821, (java.lang.Integer)5837); }
		});
	}

	/**
	 * Shared singleton used by runtime reflection to reify and describe this production.
	 */
	public static final common.RTTIManager.Prodleton<PerrorTypeExpr> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorTypeExpr> {
		public PerrorTypeExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in order (result type, child count, annotation names), and each failure
			// throws before any child is reified.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			final boolean typesCorrect = common.TypeRep.unify(resultType, givenType);
			if(!typesCorrect)	{
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:errorTypeExpr AST.");
			}

			if(childASTs.length != 1)	{
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:errorTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:errorTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify children
			Object e = null;
			try {
				// The child is reified as a list of Message; a failure is rewrapped with the
				// production name, child name, child count 1 and index 0.
				e = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")), childASTs[0]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:errorTypeExpr", "e", 1, 0, ex);
			}

			final PerrorTypeExpr result;

			// The origin marks the node as produced by reification from origAST under the given
			// rules.
			result = new PerrorTypeExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), e);

			return result;
		}
		public PerrorTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			// Only children[0] is read and annos is ignored, so the node gets a null origin and
			// false uniqueness.
			final Object e = children[counter=0];
			counter = 0;			return new PerrorTypeExpr(e);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:errorTypeExpr"; }
		public common.RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return NTypeExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= [silver:langutil:Message])"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PerrorTypeExpr.occurs_inh; }
		public String[] getChildNames() { return PerrorTypeExpr.childNames; }
		public String[] getChildTypes() { return PerrorTypeExpr.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PerrorTypeExpr.childInheritedAttributes; }
	}
	public final common.RTTIManager.Prodleton<PerrorTypeExpr> getProdleton() { return prodleton; }

	@SuppressWarnings("unchecked")
	public static final common.NodeFactory<NTypeExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NTypeExpr> {
		public final NTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the calling context and uniqueness is false; only the first child
			// is used and annotations are ignored.
			return new PerrorTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes a one-argument function from a Message list to TypeExpr, with no named
			// annotation parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}
		public final String toString() { return "silver:compiler:definition:type:syntax:errorTypeExpr"; }
	}

}
