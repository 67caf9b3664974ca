/*
 * Builds one node of the attribute grammar for a named pattern, made of a qualified name, an
 * equals token and a sub-pattern. Attribute values are not held on the node. They come from static
 * per-production tables of common.Lazy entries, indexed by attribute number, that
 * initProductionAttributeDefinitions fills with the unparse, errors, patternVars and
 * namedPatternList equations. Children are stored as given, and the typed getters write the
 * demanded value back into the field. Nodes come from the constructors, from Factory.invoke, or
 * from the Prodleton, which rebuilds a node from an AST via reify or from a plain child array via
 * constructDirect.
 */
package silver.compiler.extension.patternmatching;

public final class PnamedPattern extends NNamedPattern {

	/**
	 * Child indexes 0 to 2 line up with childNames, childTypes and the switches in getNameOfChild,
	 * isChildDecorable, getChild and getChildLazy.
	 */
	public static final int i_qn = 0;
	public static final int i__G_1 = 1;
	public static final int i_p = 2;
	public static final String[] childNames = {"qn", "_G_1", "p"};
	/**
	 * Index 1, the equals token, has no type name here and gets no inherited-attribute row in the
	 * static block, which matches isChildDecorable returning false for it.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:extension:patternmatching:Pattern"};

	/**
	 * Sizes every per-local table below, so all of those tables have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_namedPattern;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One slot per synthesized attribute index of the nonterminal; a slot stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, but only rows 0 and 2 are allocated in the static block; row 1 stays
	 * null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Never populated in this class, since hasForward returns false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by the child nonterminal's inherited-attribute count, so indexes into
		// it are that nonterminal's attribute numbers.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];

	}

	/**
	 * Each child field may hold the value as passed in or, after a typed getter runs, its demanded
	 * form; child_equal is the child that the tables call "_G_1".
	 */
	private Object child_qn;
	private Object child_equal;
	private Object child_p;

	/**
	 * The full constructor; the other three fill in a null origin and/or isUniqueInvocation false
	 * before delegating here.
	 */
	public PnamedPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_qn, final Object c_equal, final Object c_p) {
		super(origin, isUniqueInvocation);
		this.child_qn = c_qn;
		this.child_equal = c_equal;
		this.child_p = c_p;
	}
	public PnamedPattern(final silver.core.NOriginInfo origin, final Object c_qn, final Object c_equal, final Object c_p) {
		this(origin, false, c_qn, c_equal, c_p);
	}
	public PnamedPattern(final boolean isUniqueInvocation, final Object c_qn, final Object c_equal, final Object c_p) {
		this(null, isUniqueInvocation, c_qn, c_equal, c_p);
	}
	public PnamedPattern(final Object c_qn, final Object c_equal, final Object c_p) {
		this(null, c_qn, c_equal, c_p);
	}

	/**
	 * Passes the stored child through common.Util.demand, casts it to the expected type and writes
	 * it back, so later calls and getChildLazy see the demanded value.
	 */
	public final silver.compiler.definition.core.NQName getChild_qn() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)common.Util.demand(child_qn);
		child_qn = result;
		return result;
	}
	public final silver.compiler.definition.core.TEqual_t getChild__G_1() {
		final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t)common.Util.demand(child_equal);
		child_equal = result;
		return result;
	}
	public final silver.compiler.extension.patternmatching.NPattern getChild_p() {
		final silver.compiler.extension.patternmatching.NPattern result = (silver.compiler.extension.patternmatching.NPattern)common.Util.demand(child_p);
		child_p = result;
		return result;
	}

	/**
	 * With null it returns this node unchanged; otherwise the array must be empty, since the
	 * production has no annotations. The copy goes through the four-argument constructor, so
	 * isUniqueInvocation is false for it.
	 */
	@Override
	public final PnamedPattern updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		return new PnamedPattern(origin, child_qn, child_equal, child_p);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "qn";
			case 1: return "_G_1";
			case 2: return "p";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_qn();
			case 1: return getChild__G_1();
			case 2: return getChild_p();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_qn;
			case 1: return child_equal;
			case 2: return child_p;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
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
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PnamedPattern(origin, context.childUndecoratedLazy(0), child_equal, context.childUndecoratedLazy(2));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:namedPattern erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:namedPattern";
	}
	/**
	 * A non-null redex selects the origin type that records both this node and the redex. qn and p
	 * are duplicated recursively with no redex, while the equals token is shared with this node.
	 */
	public NNamedPattern duplicate(final common.Node redex, final common.ConsCell notes) {
		final Object origInfo;
		if (redex != null) {
			origInfo = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			origInfo = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnamedPattern((silver.core.NOriginInfo)origInfo, isUnique, this.getChild_qn().duplicate(null, notes), this.child_equal, this.getChild_p().duplicate(null, notes));
	}
	/**
	 * Same children and uniqueness flag; only the origin info changes.
	 */
	public NNamedPattern updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PnamedPattern(oi, isUnique, child_qn, child_equal, child_p);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern");
	}

	/**
	 * Builds nodes from a positional child array: children[0] is the name, children[1] the token,
	 * children[2] the pattern. Annotations are ignored and the origin comes from the caller's
	 * OriginContext.
	 */
	public static final class Factory extends common.NodeFactory<NNamedPattern> {
		@Override
		public final NNamedPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnamedPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.FunctionTypeRep(3, new String[] {}),
			new common.BaseTypeRep("silver:compiler:definition:core:QName")),
			new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")),
			new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")),
			new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:namedPattern";
		}
	}
	public static final common.RTTIManager.Prodleton<silver.compiler.extension.patternmatching.PnamedPattern> prodleton = new Prodleton();
	public static final common.NodeFactory<NNamedPattern> factory = new Factory();
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.patternmatching.PnamedPattern> {
		/**
		 * Checks, in order, that the requested type unifies with NamedPattern, that exactly three
		 * child ASTs are given and that no annotation names are present. For example, two child
		 * ASTs give "expected 3 child(ren), but got 2."
		 */
		public silver.compiler.extension.patternmatching.PnamedPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern");
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:namedPattern AST.");

			if(childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:namedPattern expected " + 3 + " child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[] {};
			// Any annotation name fails here, because the expected list is empty.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:namedPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			Object t_qn = null;
			Object t_equal;
			Object t_p;

			// Each child is reified against its declared type; a failure is rethrown with the
			// production name, the child's name, the child count 3 and that child's index, so the
			// error shows which position broke.
			try {
				t_qn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
				t_equal = null;
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPattern", "qn", 3, 0, e);
			}
			try {
				t_equal = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
				t_p = null;
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPattern", "_G_1", 3, 1, e);
			}
			try {
				t_p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPattern", "p", 3, 2, e);
			}

			// Uses the reification origin kind together with the original AST and the rewrite
			// rules.
			final PnamedPattern prod = new PnamedPattern(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), t_qn, t_equal, t_p);
			return prod;
		}

		@Override
		public PnamedPattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object t_qn = children[counter];
			counter=counter+1;
			final Object t_equal = children[counter];
			counter=counter+1;
			final Object t_p = children[counter];
			counter=counter+1;
			counter = 0;
			return new PnamedPattern(t_qn, t_equal, t_p);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:namedPattern";
		}
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NNamedPattern> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NNamedPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Same signature as Factory.getType, written as a production type string.
			return "(silver:compiler:extension:patternmatching:NamedPattern ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Equal_t silver:compiler:extension:patternmatching:Pattern)";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<silver.compiler.extension.patternmatching.PnamedPattern> getProdleton() {
		return prodleton;
	}

	/**
	 * Must run before decorated nodes of this production read these attributes, since
	 * getSynthesized returns null for any slot left empty.
	 */
	static void initProductionAttributeDefinitions() {
		// Joins child 0's unparse, a literal "=", and child 2's unparse; for instance "loc" and
		// "l" give "loc=l".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter(new common.StringCatter("="), ((common.StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern))));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 386, 2, 386, 46, 11129, 11173);
			}
		};

		// The errors attribute is a collection: the slot is created only when empty, so a
		// collection installed earlier is kept and this production's piece is appended to it
		// rather than replacing it.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_NamedPattern] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_NamedPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_NamedPattern);
		// An error when the name resolves to an attribute that is not an annotation
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_NamedPattern]).addPiece(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Looks up child 0 as an attribute and, only when found is true, decorates its dcl
				// and reads isAnnotation; the && short-circuits, so an unresolved name adds
				// nothing here. For example, a resolved non-annotation named foo yields a
				// one-element list with "foo is not an annotation"; every other case yields nil.
				return ((Boolean)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean)((common.Decorable)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue() ?
				new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The error is built inside a thunk and located from child 0's origin; its
						// message thunk reads child 0's name.
						return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
							@Override
							public final common.StringCatter eval() {
								return new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter(" is not an annotation"));
							}
						}));
					}
				}), common.ConsCell.nil) : common.ConsCell.nil;
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 392, 2, 395, 12, 11413, 11576);
			}
		});
		// Passes child 2's patternVars through unchanged; the name and token add no variables.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(2).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 397, 2, 397, 34, 11582, 11614);
			}
		};
		// Yields a one-element list holding a pair of the looked-up attribute's full name and the
		// lazily decorated pattern child. The full-name lookup is wrapped in a thunk and is only
		// computed when that part of the pair is demanded.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new silver.core.Ppair(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
					}
				}), context.childDecoratedLazy(2)), common.ConsCell.nil);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 398, 2, 398, 60, 11617, 11675);
			}
		};
	}
}
