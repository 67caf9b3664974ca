/*
 * Represents one arrow node in a tree of AbellaType values, with child ty1 as the argument type
 * and ty2 as the result type. Children are stored as given, possibly as unevaluated thunks, and
 * are forced on first access. The attribute equations live in static Lazy tables shared by every
 * instance. initProductionAttributeDefinitions fills these tables, and the runtime then finds
 * equations by attribute index through the getter overrides, passing each node's DecoratedNode as
 * context. reify rebuilds a node from a generic AST after checking its type, arity and
 * annotations, and Factory builds one from a child array.
 */
package silver.compiler.extension.abella_compilation;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class ParrowAbellaType extends NAbellaType {

	/**
	 * Child positions used by getChild, getChildLazy and the childDecorated(0)/(1) calls in the
	 * equations below; ty1 is the argument side and ty2 the result side.
	 */
	public static final int i_ty1 = 0;
	public static final int i_ty2 = 1;
	/**
	 * Both children are declared as NAbellaType, so an arrow nests further arrows on either side.
	 */
	public static final Class<?>[] childTypes = new Class<?>[]{NAbellaType.class, NAbellaType.class};
	/**
	 * The local attribute count comes from Init and sizes occurs_local, localAttributes and
	 * localInheritedAttributes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_arrowAbellaType;
	/**
	 * Local names indexed by local key, returned by getNameOfLocalAttr; entries stay null unless
	 * set elsewhere.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by inherited attribute number of NAbellaType and returned by
	 * getForwardInheritedAttributes.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAbellaType.num_inh_attrs];
	/**
	 * One slot per synthesized attribute of NAbellaType, shared by all nodes of this production; a
	 * slot with no equation stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAbellaType.num_syn_attrs];
	/**
	 * The outer index is the child position (0 or 1) and the inner index is an inherited attribute
	 * number; each inner array is allocated in the static block below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
		ParrowAbellaType.childInheritedAttributes[0] = new common.Lazy[NAbellaType.num_inh_attrs];
		ParrowAbellaType.childInheritedAttributes[1] = new common.Lazy[NAbellaType.num_inh_attrs];
	}
	/**
	 * Local equations and their inherited tables are keyed by local key and sized by
	 * num_local_attrs.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	/**
	 * Holds either a computed NAbellaType or a thunk until getChild_ty1 forces it.
	 */
	private Object child_ty1;
	private Object child_ty2;

	public ParrowAbellaType(final NOriginInfo origin, final Object e1, final Object e2) {
		super();
		// Children are kept as passed, without forcing, so building a node never evaluates its
		// subtrees.
		this.child_ty1 = e1;
		this.child_ty2 = e2;
	}
	public ParrowAbellaType(final Object e1, final Object e2) {
		this(null, e1, e2);
	}

	public final NAbellaType getChild_ty1() {
		// demand evaluates a thunk and the result is written back into the field, so later calls
		// skip evaluation and return the same object.
		return (NAbellaType) (this.child_ty1 = common.Util.demand(this.child_ty1));
	}

	public final NAbellaType getChild_ty2() {
		return (NAbellaType) (this.child_ty2 = common.Util.demand(this.child_ty2));
	}

	@Override
	public Object getChild(final int index) {
		// Forces the requested child; any index other than 0 or 1 yields null rather than
		// throwing.
		switch (index) {
		case i_ty1:
			return this.getChild_ty1();
		case i_ty2:
			return this.getChild_ty2();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored value without forcing, which may still be a thunk.
		switch (index) {
		case i_ty1:
			return this.child_ty1;
		case i_ty2:
			return this.child_ty2;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return ParrowAbellaType.synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return ParrowAbellaType.localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return ParrowAbellaType.childInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:arrowAbellaType erroneously claimed to forward");
	}

	@Override
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return ParrowAbellaType.forwardInheritedAttributes[index];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return ParrowAbellaType.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return ParrowAbellaType.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:arrowAbellaType";
	}

	@Override
	public final common.TypeRep getType() {
		try {
			// Each child's runtime type must unify with AbellaType; a failure inside the try is
			// rethrown as a TraceException naming the child.
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"), common.Reflection.getType(this.getChild_ty1()))) { throw new common.exceptions.SilverInternalError("Unification failed."); }
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'ty1' of production 'silver:compiler:extension:abella_compilation:arrowAbellaType'", e);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"), common.Reflection.getType(this.getChild_ty2()))) { throw new common.exceptions.SilverInternalError("Unification failed."); }
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'ty2' of production 'silver:compiler:extension:abella_compilation:arrowAbellaType'", e);
		}
		// Only reached when both checks pass; an arrow is itself an AbellaType.
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType");
	}

	static void initProductionAttributeDefinitions() {
		// Builds the unparse string as left + " -> " + right, adding parentheses around the left
		// side only when it is not atomic. With ty1 an arrow printing "a -> b" and ty2 printing
		// "c", the left isAtomic is false, so the result is "(a -> b) -> c"; a right-hand arrow is
		// never wrapped, which prints nested arrows as right-associative.
		ParrowAbellaType.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
				new common.OriginContext(context.undecorate(), null),
				new Object[] {
					new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() {
						// The isAtomic test picks between the bare left unparse and the
						// parenthesized one built by the nested append.
						return ((Boolean) context.childDecorated(0).synthesized(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_AbellaType)).booleanValue() ? (common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType) : (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
							new common.OriginContext(context.undecorate(), null),
							new Object[] {
								new common.StringCatter("("),
								new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() {
									return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
										new common.OriginContext(context.undecorate(), null),
										new Object[] {
											context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType),
											new common.StringCatter(")")
										},
										null);
								}})
							},
							null);
					}}),
					new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() {
						// The separator is attached to the right child's unparse, which is read
						// lazily, so it is computed only when the whole string is demanded.
						return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
							new common.OriginContext(context.undecorate(), null),
							new Object[] {
								new common.StringCatter(" -> "),
								context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType)
							},
							null);
					}})
				},
				null);
		}};

		// An arrow is never atomic, which is what makes an enclosing arrow parenthesize it when it
		// sits on the left.
		ParrowAbellaType.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_AbellaType] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return false;
		}};

		// The result type is taken from ty2 alone, so for a -> b -> c the lookup passes down the
		// right spine to whatever c reports.
		ParrowAbellaType.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_resultType__ON__silver_compiler_extension_abella_compilation_AbellaType] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (silver.compiler.extension.abella_compilation.NAbellaType) context.childDecorated(1).synthesized(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_resultType__ON__silver_compiler_extension_abella_compilation_AbellaType);
		}};

		// Like resultType, the head type name comes from the right child, so arguments never
		// affect it.
		ParrowAbellaType.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_headTypeName__ON__silver_compiler_extension_abella_compilation_AbellaType] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (silver.core.NMaybe) context.childDecorated(1).synthesized(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_headTypeName__ON__silver_compiler_extension_abella_compilation_AbellaType);
		}};

		// Prepends the undecorated ty1 to ty2's argument list; for a -> b -> c this gives a, then
		// b, then whatever c itself reports.
		ParrowAbellaType.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_argumentTypes__ON__silver_compiler_extension_abella_compilation_AbellaType] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.core.Pcons.invoke(
				new common.OriginContext(context.undecorate(), null),
				common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
				context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_argumentTypes__ON__silver_compiler_extension_abella_compilation_AbellaType));
		}};

		// Demanding isRelation on an arrow calls error with this message, so the attribute must
		// not be requested for arrow types.
		ParrowAbellaType.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isRelation__ON__silver_compiler_extension_abella_compilation_AbellaType] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (common.StringCatter) silver.core.Perror.invoke(
				new common.OriginContext(context.undecorate(), null),
				new common.StringCatter("Cannot generate is relation for arrow type"));
		}};

		// replaceVar is copied unchanged from this node to both children, so the whole subtree
		// sees the same variable.
		ParrowAbellaType.childInheritedAttributes[0][Init.silver_compiler_extension_abella_compilation_replaceVar__ON__silver_compiler_extension_abella_compilation_AbellaType] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (silver.compiler.definition.type.NTyVar) context.inherited(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_replaceVar__ON__silver_compiler_extension_abella_compilation_AbellaType);
		}};
		ParrowAbellaType.childInheritedAttributes[1][Init.silver_compiler_extension_abella_compilation_replaceVar__ON__silver_compiler_extension_abella_compilation_AbellaType] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (silver.compiler.definition.type.NTyVar) context.inherited(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_replaceVar__ON__silver_compiler_extension_abella_compilation_AbellaType);
		}};

		// replaceTy is passed down the same way, so every node in the subtree uses the same
		// replacement type.
		ParrowAbellaType.childInheritedAttributes[0][Init.silver_compiler_extension_abella_compilation_replaceTy__ON__silver_compiler_extension_abella_compilation_AbellaType] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (silver.compiler.extension.abella_compilation.NAbellaType) context.inherited(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_replaceTy__ON__silver_compiler_extension_abella_compilation_AbellaType);
		}};
		ParrowAbellaType.childInheritedAttributes[1][Init.silver_compiler_extension_abella_compilation_replaceTy__ON__silver_compiler_extension_abella_compilation_AbellaType] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (silver.compiler.extension.abella_compilation.NAbellaType) context.inherited(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_replaceTy__ON__silver_compiler_extension_abella_compilation_AbellaType);
		}};

		// Rebuilds the arrow from each child's replacedTy, lazily, so substitution produces a
		// fresh tree and leaves this node unchanged.
		ParrowAbellaType.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_replacedTy__ON__silver_compiler_extension_abella_compilation_AbellaType] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new silver.compiler.extension.abella_compilation.ParrowAbellaType(
				context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_replacedTy__ON__silver_compiler_extension_abella_compilation_AbellaType),
				context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_replacedTy__ON__silver_compiler_extension_abella_compilation_AbellaType));
		}};

	}

	/**
	 * Converts a generic AST back into this production; each mismatch throws a SilverError
	 * describing the expected shape.
	 */
	public static ParrowAbellaType reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checked only when Java assertions are enabled.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType");
		// The requested resultType must unify with AbellaType before any child is reified.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:arrowAbellaType AST.");
		}

		// Exactly two child ASTs are required; any other count is rejected before reifying.
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:arrowAbellaType expected 2 child(ren), but got " + childASTs.length + ".");
		}
		// The production takes no annotations, so the empty array makes any supplied annotation
		// name a mismatch.
		final String[] expectedAnnotationNames = new String[] {
		};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:arrowAbellaType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

		Object ty1 = null;
		Object ty2 = null;
		try {
			// Each child is reified as AbellaType; a failure is wrapped with the production name,
			// child name, arity 2 and the child's index.
			ty1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"), childASTs[0]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:arrowAbellaType", "ty1", 2, 0, e);
		}

		try {
			ty2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"), childASTs[1]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:arrowAbellaType", "ty2", 2, 1, e);
		}

		// The two-argument constructor is used, so the node gets a null origin.
		return new ParrowAbellaType(ty1, ty2);
	}

	/**
	 * A single shared factory instance that the runtime uses to build arrow nodes generically.
	 */
	public static final common.NodeFactory<NAbellaType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAbellaType> {

		@Override
		public final NAbellaType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed through as given, possibly as thunks; only positions 0 and 1 are
			// read.
			return new ParrowAbellaType(children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes the production as a two-argument function: the function constructor is
			// applied to the two AbellaType parameters and then to the AbellaType result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {
			}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"));
		}

		@Override
		public final String toString() {
			// Reports the full production name, matching getName on the node.
			return "silver:compiler:extension:abella_compilation:arrowAbellaType";
		}

	}
}
