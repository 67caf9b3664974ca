/*
 * Builds the AGDcl node for a five-child construct: a keyword token, a string token, a left brace,
 * an AGDcls child and a right brace, of which only the AGDcls child is decorated. Nodes come from
 * the constructors, the Factory, or the Prodleton's reify and constructDirect, and children are
 * stored as possibly lazy objects that are forced on first access. The node's meaning lives in
 * static tables that initProductionAttributeDefinitions fills: an unparse string, six inherited
 * attributes copied down to the AGDcls child, and a contribution to the errors collection. Every
 * other attribute comes from the forward, which is makeAppendAGDclOfAGDcls applied to the
 * undecorated AGDcls child.
 */
package silver.compiler.extension.testing;

public final class PnoWarnDecl extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child positions are fixed at 0 to 4 in source order. getNameOfChild, getChild, getChildLazy,
	 * isChildDecorable, the childNames and childTypes arrays, reify and constructDirect all rely
	 * on this same ordering.
	 */
	public static final int i__G_4 = 0;
	public static final int i_s = 1;
	public static final int i__G_2 = 2;
	public static final int i_ags = 3;
	public static final int i__G_0 = 4;

	/**
	 * Entries line up index for index with the i_ constants, so childNames[i_ags] is "ags".
	 */
	public static final String[] childNames = new String[] {
		"_G_4",
		"s",
		"_G_2",
		"ags",
		"_G_0"
	};
	/**
	 * Only the AGDcls child has a type name here; the token children hold null at their positions.
	 */
	public static final String[] childTypes = new String[] {
		null,
		null,
		null,
		"silver:compiler:definition:core:AGDcls",
		null
	};

	/**
	 * The local attribute count is taken from Init, and the five local tables below are sized from
	 * it, so each local key must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_testing_noWarnDecl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
	/**
	 * The outer array has one slot per child, but only the slot for ags is filled, in the static
	 * block below. The other four slots stay null because those children are not decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The value -1 is stored for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the AGDcls inherited-attribute count, since this row is indexed by AGDcls
		// attribute keys in initProductionAttributeDefinitions.
		childInheritedAttributes[i_ags] = new common.Lazy[silver.compiler.definition.core.NAGDcls.num_inh_attrs];
	}

	/**
	 * Main constructor that the others delegate to. Children may be thunks or values, and they are
	 * kept unforced until a getter demands them.
	 */
	public PnoWarnDecl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
		super(origin, isUniqueInvocation);
		this.child_kwd = c_kwd;
		this.child_s = c_s;
		this.child_lcurly = c_lcurly;
		this.child_ags = c_ags;
		this.child_rcurly = c_rcurly;
	}

	/**
	 * Passes false for isUniqueInvocation.
	 */
	public PnoWarnDecl(final silver.core.NOriginInfo origin, final Object c_kwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
		this(origin, false, c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
	}

	/**
	 * Passes a null origin.
	 */
	public PnoWarnDecl(final boolean isUniqueInvocation, final Object c_kwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
		this(null, isUniqueInvocation, c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
	}

	/**
	 * Passes a null origin and false for isUniqueInvocation.
	 */
	public PnoWarnDecl(final Object c_kwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
		this(null, c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
	}

	private Object child_kwd;
	/**
	 * Resolves the stored object with Util.demand, casts it to the keyword token type, and writes
	 * the result back into the field. Later calls and getChildLazy then see the resolved value
	 * rather than a thunk. The other four getters follow the same pattern.
	 */
	public final silver.compiler.extension.testing.TNoWarnCode_kwd getChild__G_4() {
		final silver.compiler.extension.testing.TNoWarnCode_kwd result = (silver.compiler.extension.testing.TNoWarnCode_kwd) common.Util.demand(child_kwd);
		child_kwd = result;
		return result;
	}

	private Object child_s;
	public final silver.compiler.definition.core.TString_t getChild_s() {
		final silver.compiler.definition.core.TString_t result = (silver.compiler.definition.core.TString_t) common.Util.demand(child_s);
		child_s = result;
		return result;
	}

	private Object child_lcurly;
	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(child_lcurly);
		child_lcurly = result;
		return result;
	}

	private Object child_ags;
	public final silver.compiler.definition.core.NAGDcls getChild_ags() {
		final silver.compiler.definition.core.NAGDcls result = (silver.compiler.definition.core.NAGDcls) common.Util.demand(child_ags);
		child_ags = result;
		return result;
	}

	private Object child_rcurly;
	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(child_rcurly);
		child_rcurly = result;
		return result;
	}

	/**
	 * Takes no annotations. A null array returns this node unchanged, and any other array is
	 * expected to be empty.
	 */
	@Override
	public final PnoWarnDecl updateAnnos(final Object[] annos) {
		// Rebuilding is asserted only for nodes whose isUnique flag is false.
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		// The five-argument constructor path resets isUniqueInvocation to false. The children are
		// passed in their stored form, forced or not.
		return new PnoWarnDecl(origin, child_kwd, child_s, child_lcurly, child_ags, child_rcurly);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_4";
			case 1: return "s";
			case 2: return "_G_2";
			case 3: return "ags";
			case 4: return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return true;
			case 4: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_4();
			case 1: return getChild_s();
			case 2: return getChild__G_2();
			case 3: return getChild_ags();
			case 4: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_kwd;
			case 1: return child_s;
			case 2: return child_lcurly;
			case 3: return child_ags;
			case 4: return child_rcurly;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site in this production, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * The index is a synthesized-attribute key of AGDcl. A slot that
	 * initProductionAttributeDefinitions did not fill returns null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Keeps the four token children as stored and swaps in the undecorated form of child 3 taken
	 * from the decorated context.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PnoWarnDecl(origin, child_kwd, child_s, child_lcurly, context.childUndecoratedLazy(3), child_rcurly);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		// Takes the decorated AGDcls child, turns it back into an undecorated tree under an origin
		// context pointing at this node, and passes it to makeAppendAGDclOfAGDcls. The result is
		// duplicated for forwarding with this node as its source and the given location label
		// attached.
		return (common.Node)silver.compiler.definition.core.PmakeAppendAGDclOfAGDcls.invoke(new common.OriginContext(context.getNode(), null), common.Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(), null))).duplicateForForwarding(context.getNode(), "WrongCode.sv:74:14");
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
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:compiler:extension:testing:noWarnDecl";
	}

	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		return new PnoWarnDecl(redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT), isUnique, this.child_kwd, this.child_s, this.child_lcurly, getChild_ags().duplicate(null, notes), this.child_rcurly);
	}

	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PnoWarnDecl(oi, isUnique, this.child_kwd, this.child_s, this.child_lcurly, this.child_ags, this.child_rcurly);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * A single shared instance that getProdleton returns for runtime reflection over this
	 * production.
	 */
	public static final common.RTTIManager.Prodleton<PnoWarnDecl> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnoWarnDecl> {

		@Override
		public PnoWarnDecl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Fails with a SilverError unless the requested type unifies with AGDcl.
			if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:testing:noWarnDecl AST."); }
			if (childASTs.length != 5)
			{ throw new common.exceptions.SilverError("Production silver:compiler:extension:testing:noWarnDecl expected 5 child(ren), but got " + childASTs.length + "."); }
			// The expected list is empty, so Arrays.equals passes only when annotationNames has
			// length 0.
			final String[] expectedAnnotationNames = new String[]{ };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			{ throw new common.exceptions.SilverError("Production silver:compiler:extension:testing:noWarnDecl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }

			// Children are reified in order 0 to 4, each against its own declared type. A failure
			// is wrapped in a ChildReifyTraceException that carries the child name, the total of 5
			// and the index. For example, a bad third AST reports name "_G_2" at index 2.
			Object c_kwd = null, c_s = null, c_lcurly = null, c_ags = null, c_rcurly = null;
			try {
				c_kwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:testing:NoWarnCode_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:testing:noWarnDecl", "_G_4", 5, 0, e);
			}
			try {
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:testing:noWarnDecl", "s", 5, 1, e);
			}
			try {
				c_lcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:testing:noWarnDecl", "_G_2", 5, 2, e);
			}
			try {
				c_ags = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AGDcls"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:testing:noWarnDecl", "ags", 5, 3, e);
			}
			try {
				c_rcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:testing:noWarnDecl", "_G_0", 5, 4, e);
			}
			// The origin records the source AST and rules with the reification tag. The node goes
			// through the five-argument constructor, so isUniqueInvocation is false.
			return new PnoWarnDecl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
		}

		@Override
		public PnoWarnDecl constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			final Object c_kwd = children[counter]; counter++;
			final Object c_s = children[counter]; counter++;
			final Object c_lcurly = children[counter]; counter++;
			final Object c_ags = children[counter]; counter++;
			final Object c_rcurly = children[counter]; counter++;
			counter = 0;
			return new PnoWarnDecl(c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
		}

		public String getName() {
			return "silver:compiler:extension:testing:noWarnDecl";
		}

		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:testing:NoWarnCode_kwd silver:compiler:definition:core:String_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:AGDcls silver:compiler:definition:core:RCurly_t)";
		}

		public int getChildCount() {
			return 5;
		}

		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns the occurs_inh table visible through the AGDcl superclass. This file does not
		 * declare it.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PnoWarnDecl> getProdleton() {
		return prodleton;
	}

	/**
	 * A shared factory for building this production from an array of children, for example when it
	 * is passed around as a function value.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.extension.testing.PnoWarnDecl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes a function of five arguments with no named parameters, applied to the five
			// child types in order, with AGDcl as its result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
					new common.FunctionTypeRep(5, new String[]{}),
					new common.BaseTypeRep("silver:compiler:extension:testing:NoWarnCode_kwd")),
					new common.BaseTypeRep("silver:compiler:definition:core:String_t")),
					new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")),
					new common.BaseTypeRep("silver:compiler:definition:core:AGDcls")),
					new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")),
					new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:testing:noWarnDecl";
		}
	}

	/**
	 * Fills the static attribute tables shared by every instance. It must run before any node of
	 * this production evaluates unparse, errors or the AGDcls child's inherited attributes,
	 * because unfilled slots hold null.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse joins four pieces: the text "noWarnCode ", the string token's lexeme, " {", and
		// then the AGDcls child's unparse followed by "}". Each later piece is wrapped in a Thunk,
		// so it is only built when the append needs it. For a lexeme L and child text C, the
		// result is "noWarnCode " + L + " {" + C + "}".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("noWarnCode "), new common.Thunk(new common.Thunk.Evaluable() { 
					public final Object eval() {
						return
								new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((silver.compiler.definition.core.TString_t)(context.childAsIs(1))).lexeme, new common.Thunk(new common.Thunk.Evaluable() { 
									public final Object eval() {
										return
												new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" {"), new common.Thunk(new common.Thunk.Evaluable() { 
													public final Object eval() {
														return
																new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls),new common.StringCatter("}")}, null);
													} }
												)}, null);
									} }
								)}, null);
					} }
				)}, null);
			}
			public final silver.core.NLocation getSourceLocation() {
				// Reports the source span of this unparse equation for diagnostics.
				return new silver.core.Ploc( new common.StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), 59, 2, 59, 72, 2538, 2608);
			}
		};
		// This and the next five definitions each give the AGDcls child the value of the
		// same-named attribute inherited by this node. The six attributes are grammarName,
		// grammarDependencies, compiledGrammars, config, env and flowEnv.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return
						context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc( new common.StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), 60, 2, 60, 85, 2611, 2694);
			}
		};
		// Copies grammarDependencies from this node down to the AGDcls child.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return
						context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcl);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc( new common.StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), 60, 2, 60, 85, 2611, 2694);
			}
		};
		// Copies compiledGrammars from this node down to the AGDcls child.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return
						context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc( new common.StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), 60, 2, 60, 85, 2611, 2694);
			}
		};
		// Copies config from this node down to the AGDcls child.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return
						context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc( new common.StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), 60, 2, 60, 85, 2611, 2694);
			}
		};
		// Copies env from this node down to the AGDcls child.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return
						context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc( new common.StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), 60, 2, 60, 85, 2611, 2694);
			}
		};
		// Copies flowEnv from this node down to the AGDcls child. Its keys come from the flow env
		// Init, not from the core Init.
		childInheritedAttributes[3][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcls] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return
						context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc( new common.StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), 60, 2, 60, 85, 2611, 2694);
			}
		};
		// errors is a collection attribute, so its slot is created only if it is still empty;
		// another definition may already have created it. The base equation set next is kept on
		// that object.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
			// The base value is the AGDcls child's errors followed by a list of either zero or one
			// extra messages. The extra part is a Thunk, so its check runs only when the list is
			// walked past the child's errors.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory)((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
					// superExpr
					context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls),
					// contribs
					new common.Thunk(new common.Thunk.Evaluable() { 
						public final Object eval() {
							// Passes three arguments to containsMessage: the trimmed lexeme text,
							// the constant 1, and the child's errors. A true result produces the
							// single-element list built below; false produces the empty list.
							return silver.compiler.extension.testing.PcontainsMessage.invoke(new common.OriginContext(context.getNode(), null)
								, new common.Thunk(new common.Thunk.Evaluable() { 
									public final Object eval() {
										// The substring bounds are 1 and the lexeme length minus
										// 1. For a lexeme of length 5, the bounds are 1 and 4.
										return silver.core.Psubstring.invoke(new common.OriginContext(context.getNode(), null), 1, new common.Thunk(new common.Thunk.Evaluable() { 
												public final Object eval() {
													// The length is unboxed from Integer before the
													// subtraction. A lexeme of length 0 would give an
													// end bound of -1.
													return (Integer)(new silver.core.Isilver_core_Length_String()).getMember_length().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((silver.compiler.definition.core.TString_t)(context.childAsIs(1))).lexeme}, null) - 1;
												} }
											)
										, ((silver.compiler.definition.core.TString_t)(context.childAsIs(1))).lexeme);
										} }
									)
								, 1
								, context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls)) ? 
									new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { 
										public final Object eval() {
											// The message is attached to this node through
											// errFromOrigin using the decorated context. Its text
											// is built lazily by nested appends.
											return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk(new common.Thunk.Evaluable() { 
													public final Object eval() {
														return
																new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("No-warn code raised a warning containing "), new common.Thunk(new common.Thunk.Evaluable() { 
																	public final Object eval() {
																		return
																				new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((silver.compiler.definition.core.TString_t)(context.childAsIs(1))).lexeme, new common.Thunk(new common.Thunk.Evaluable() { 
																					public final Object eval() {
																						return
																								new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(". Bubbling up errors from lines "), new common.Thunk(new common.Thunk.Evaluable() { 
																									public final Object eval() {
																										return
																												new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() { 
																													public final Object eval() {
																														return
																																new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((silver.compiler.definition.core.TLCurly_t)(context.childAsIs(2))).getLine()}, null);
																													} }
																												), new common.Thunk(new common.Thunk.Evaluable() { 
																													public final Object eval() {
																														return
																																new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" to "), new common.Thunk(new common.Thunk.Evaluable() { 
																																	public final Object eval() {
																																		// The second line number comes from the right-brace
																																		// token, child 4.
																																		return
																																				new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((silver.compiler.definition.core.TRCurly_t)(context.childAsIs(4))).getLine()}, null);
																																	} }
																																)}, null);
																													} }
																												)}, null);
																									} }
																								)}, null);
																					} }
																				)}, null);
																	} }
																)}, null);
													} }
												));
										} }
									)
								, common.ConsCell.nil
								)
							: common.ConsCell.nil;
						} }
					)}, null);
			}
			// Reports the source span of this errors equation for diagnostics.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc( new common.StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), 68, 2, 72, 12, 2979, 3284);
			}
		});
	}
}
