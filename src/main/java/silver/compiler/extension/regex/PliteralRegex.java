/*
 * Represents a regex literal written between two slash tokens as a tree node with three children.
 * Each child is stored as given and replaced by its forced value the first time a typed getter
 * reads it. The forward is an error expression when the lookup of silver:regex:Regex in the
 * inherited env is reported null; otherwise it is the expression obtained by reflecting the regex
 * child's ast attribute and translating the result. Static attribute tables are shared by every
 * instance and filled by initProductionAttributeDefinitions, while the nested Prodleton and
 * Factory build instances from ASTs or argument arrays.
 */
package silver.compiler.extension.regex;

import common.OriginContext;

public final class PliteralRegex extends silver.compiler.definition.core.NExpr {
	/**
	 * Child indices: 0 and 2 are the slash tokens and 1 is the regex, matching the switch cases in
	 * getChild, getChildLazy and isChildDecorable.
	 */
	public static final int i__G_2 = 0;
	public static final int i_reg = 1;
	public static final int i__G_0 = 2;
	public static final String[] childNames = new String[] {"_G_2","reg","_G_0",};
	/**
	 * Only the regex child has a nonterminal type name here; the two token children have null
	 * entries.
	 */
	public static final String[] childTypes = new String[] {null,"silver:regex:concrete_syntax:Regex",null,};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_regex_literalRegex;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * The outer array has one entry per child, but only index 1 gets an inner array below, because
	 * the regex is the only decorable child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
static {
// Sized to the regex nonterminal's inherited attribute count, giving one slot for each inherited
// attribute supplied to that child.
childInheritedAttributes[1] = new common.Lazy[silver.regex.concrete_syntax.NRegex.num_inh_attrs];
}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field may hold an unevaluated value or a forced one; the typed getters overwrite
	 * it with the forced value so later reads reuse it.
	 */
	private Object childOpenSlash;
	private Object childReg;
	private Object childCloseSlash;
	public static final common.RTTIManager.Prodleton<PliteralRegex> prodleton = new Prodleton();
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
	/**
	 * The primary constructor; the other three pass a null origin, a false isUnique, or both.
	 */
	public PliteralRegex(final silver.core.NOriginInfo origin, final boolean isUnique, final Object childOpenSlash, final Object childReg, final Object childCloseSlash) {
		super(origin, isUnique);
		this.childOpenSlash = childOpenSlash;
		this.childReg = childReg;
		this.childCloseSlash = childCloseSlash;
	}
	public PliteralRegex(final silver.core.NOriginInfo origin, final Object childOpenSlash, final Object childReg, final Object childCloseSlash) {
		this(origin, false, childOpenSlash, childReg, childCloseSlash);
	}
	public PliteralRegex(final boolean isUnique, final Object childOpenSlash, final Object childReg, final Object childCloseSlash) {
		this((silver.core.NOriginInfo)null, isUnique, childOpenSlash, childReg, childCloseSlash);
	}
	public PliteralRegex(final Object childOpenSlash, final Object childReg, final Object childCloseSlash) {
		this((silver.core.NOriginInfo)null, childOpenSlash, childReg, childCloseSlash);
	}
	public final silver.compiler.definition.concrete_syntax.TRegexSlash_t getChild__G_2() {
		// The forced value is cast to the slash token type and written back, so the field no
		// longer holds its unevaluated form.
		silver.compiler.definition.concrete_syntax.TRegexSlash_t undecChildReplace = (silver.compiler.definition.concrete_syntax.TRegexSlash_t) common.Util.demand(this.childOpenSlash);
		this.childOpenSlash = undecChildReplace;
		return undecChildReplace;
	}
	public final silver.regex.concrete_syntax.NRegex getChild_reg() {
		silver.regex.concrete_syntax.NRegex undecChildReplace = (silver.regex.concrete_syntax.NRegex) common.Util.demand(this.childReg);
		this.childReg = undecChildReplace;
		return undecChildReplace;
	}
	public final silver.compiler.definition.concrete_syntax.TRegexSlash_t getChild__G_0() {
		silver.compiler.definition.concrete_syntax.TRegexSlash_t undecChildReplace = (silver.compiler.definition.concrete_syntax.TRegexSlash_t) common.Util.demand(this.childCloseSlash);
		this.childCloseSlash = undecChildReplace;
		return undecChildReplace;
	}
	/**
	 * Only the regex child is decorable; an index outside 0..2 returns false rather than throwing.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		default: return false;
		}
	}
	/**
	 * Forces the requested child through its typed getter; an out-of-range index returns null.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case 0: return this.getChild__G_2();
		case 1: return this.getChild_reg();
		case 2: return this.getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Returns the field exactly as stored, possibly still unevaluated, and writes nothing back.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return this.childOpenSlash;
		case 1: return this.childReg;
		case 2: return this.childCloseSlash;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * These getters index static arrays shared by all instances, so an index past the table size
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int i) {
		return this.synthesizedAttributes[i];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return this.localInheritedAttributes[i];
	}
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return this.childInheritedAttributes[i];
	}
	/**
	 * Rebuilds the node from the context's undecorated view of the regex child; the slash children
	 * pass through as stored and isUnique falls back to false.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PliteralRegex(this.origin, this.childOpenSlash, context.childUndecoratedLazy(1), this.childCloseSlash);
	}
	public boolean hasForward() {
		return true;
	}
	// Forwards to an error if silver:regex is not imported, otherwise to the translated AST of the regex.
	public common.Node evalForward(final common.DecoratedNode context) {
		// The branch depends on Pnull applied to the type-declaration lookup for
		// silver:regex:Regex in the env inherited from the decorated context.
		return (((Boolean) (silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return silver.compiler.definition.env.PgetTypeDcl.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("silver:regex:Regex"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
		}})))).booleanValue() ? new silver.compiler.definition.core.PerrorExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// The error list has exactly one element, a message built from this context's origin.
			return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Use of regexes requires import of silver:regex"));
		}}), common.ConsCell.nil)) : silver.compiler.metatranslation.Ptranslate.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// The regex child is decorated to obtain its ast attribute, which is reflected into an
			// AST and passed to translate; whichever branch was taken, the result is duplicated
			// against this node with a location label so it can serve as the forward.
			return silver.reflect.util.Preflect.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.regex.concrete_syntax.Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex));
		}}))).duplicateForForwarding(context.getNode(), "Regex.sv:20:4");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int i) {
		return this.localIsForward[i];
	}
	public boolean isLocalDecorable(final int i) {
		return this.localDecorable[i];
	}
	public common.Lazy getLocal(final int i) {
		return this.localAttributes[i];
	}
	public common.Lazy getLocalDecSite(final int i) {
		return this.localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() { return "silver:compiler:extension:regex:literalRegex"; }
	/**
	 * With a forwardee, the new origin records both this node and the forwardee; without one, it
	 * records only this node. The regex child is forced and duplicated recursively with no
	 * forwardee, while the slash tokens are reused as stored.
	 */
	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node forwardee, final common.ConsCell ns) {
		final silver.core.NOriginInfo oi;
		if (null != forwardee) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, forwardee, ns, Boolean.valueOf(true), ns, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), ns, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PliteralRegex(
			oi,
			this.isUnique,
			this.childOpenSlash,
			((silver.regex.concrete_syntax.NRegex)this.getChild_reg()).duplicate(null, ns),
			this.childCloseSlash);
	}
	/**
	 * Changes only the origin info; uniqueness and all children are kept as stored, and no child
	 * is forced.
	 */
	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo _oi) {
		return new PliteralRegex(_oi, this.isUnique, this.childOpenSlash, this.childReg, this.childCloseSlash);
	}
	/**
	 * Builds this production from a reflected AST or from a plain child array, and reports its
	 * name, type signature and child layout.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PliteralRegex> {
		public PliteralRegex reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The assert only runs when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type is checked against Expr before any child is reified; for
			// example, a String result type throws a SilverError naming both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:regex:literalRegex AST.");
			}
			// Exactly three child ASTs are accepted; for example, two children fail with "expected
			// 3 child(ren), but got 2".
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:regex:literalRegex expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			// The production takes no annotations, so any non-empty annotation name array fails
			// this comparison.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:regex:literalRegex expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object childOpenSlash;
			try {
				// Each child is reified against its declared type; a failure is rethrown with the
				// production name, the child name, the child count and the child index, for
				// example index 1 and name reg for the regex.
				childOpenSlash = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:RegexSlash_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:regex:literalRegex", "_G_2", 3, 0, e);
			}
			Object childReg;
			try {
				childReg = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:concrete_syntax:Regex"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:regex:literalRegex", "reg", 3, 1, e);
			}
			Object childCloseSlash;
			try {
				childCloseSlash = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:RegexSlash_t"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:regex:literalRegex", "_G_0", 3, 2, e);
			}
			// The origin records the source AST and rules and marks the node as coming from
			// reification.
			return new PliteralRegex(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), childOpenSlash, childReg, childCloseSlash);
		}
		/**
		 * Takes children 0, 1 and 2 in order and ignores annos; the node gets a null origin and
		 * isUnique false. Extra entries are ignored, and fewer than three throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public PliteralRegex constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			final Object childOpenSlash = children[i++];
			final Object childReg = children[i++];
			final Object childCloseSlash = children[i++];
			i = 0;
			return new PliteralRegex(childOpenSlash, childReg, childCloseSlash);
		}
		public String getName() {
			return "silver:compiler:extension:regex:literalRegex";
		}
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
		/**
		 * The signature text shows that only the middle child is named.
		 */
		public String getTypeUnparse() {
			return "top::Expr ::= RegexSlash_t reg::Regex RegexSlash_t ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PliteralRegex.occurs_inh;
		}
		public String[] getChildNames() {
			return PliteralRegex.childNames;
		}
		public String[] getChildTypes() {
			return PliteralRegex.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PliteralRegex.childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PliteralRegex> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds nodes from the argument arrays used by higher-order calls, taking the origin from the
	 * supplied origin context.
	 */
	public final static class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		public Factory() {
			super();
		}
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext oc, final Object[] c, final Object[] a) {
			// Children are read from c in positions 0 to 2, and the annotation array a is not
			// used.
			return new PliteralRegex(oc.makeNewConstructionOrigin(true), c[0], c[1], c[2]);
		}
		public final common.AppTypeRep getType() {
			// Curried type: a three-argument function type applied in turn to the slash token,
			// Regex and the slash token, with Expr as the result; the empty name array means no
			// named arguments.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:RegexSlash_t")), new common.BaseTypeRep("silver:regex:concrete_syntax:Regex")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:RegexSlash_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:extension:regex:literalRegex";
		}
	}
	public common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	/**
	 * Fills the shared synthesized attribute slots; until this runs, getSynthesized returns null
	 * for them.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse puts slashes around the regex child's own unparse; for a child whose unparse is
		// a+b, the result is /a+b/.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = ((common.DecoratedNode)context).originCtx;
			return new common.StringCatter(new common.StringCatter("/"), new common.StringCatter((common.StringCatter)((common.DecoratedNode)context).childDecorated(1).synthesized(silver.regex.concrete_syntax.Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex), new common.StringCatter("/")));
		}; public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/regex/Regex.sv"), 17, 16, 17, 35, 500, 519); } };
		// The freeVars collection is created only when no other definition has installed one yet,
		// so contributions added elsewhere are kept and this code only sets the base.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = ((common.DecoratedNode)context).originCtx;
			return common.Util.uncheckedCast(new silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0(new silver.core.Isilver_core_Ord_String()).getMember_mempty());
		}; public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/regex/Expr.sv"), 61, 0, 61, 44, 3092, 3136); } });
	}
}
