/*
 * Represents one parsed `functor attribute Name ;` declaration as an AGDcl tree node: it holds
 * four lazily forced children plus a location annotation. It forwards to a defs declaration whose
 * only entry is a functor attribute declaration named by the local fName (the grammar name, a
 * colon, and the Name's text). Unparse, the moduleNames base, fName and an error piece are defined
 * once in initProductionAttributeDefinitions, in static tables that every instance shares. An
 * error is reported when the environment holds more than one declaration under that full name.
 * Prodleton rebuilds instances from reflected ASTs or raw arrays, and Factory builds them from
 * argument arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.core.Alocation;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pnew;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

public final class PfunctorAttributeDcl extends NAGDcl {

	/**
	 * Child slot indices used by getChild and getChildLazy; i_a (2) is the Name child, which the
	 * attribute equations read through childDecoratedSynthesizedLazy.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_a = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only index 2 carries a type string; the other three slots are null.
	 */
	public static final String[] childTypes = new String[] { null,null,"silver:compiler:definition:core:Name",null };
	/**
	 * Count of production-local attributes; it sizes occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_functorAttributeDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so one set of equations serves every instance;
	 * initProductionAttributeDefinitions writes into them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes       = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but the static block below allocates a row only for the Name child, sized
	 * to its inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static { childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs]; }
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Each of the four children gets -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds whatever the constructor received, possibly an unevaluated thunk,
	 * until its getter demands it and stores the result back.
	 */
	private Object childFunctor;
	private Object childAttribute;
	private Object childName;
	private Object childSemi;

	/**
	 * The location annotation goes to the superclass; the children are kept unforced.
	 */
	public PfunctorAttributeDcl(final NOriginInfo origin, Object c_functor , Object c_attribute , Object c_name , Object c_semi , Object anno_silver_core_location ) {
		super(anno_silver_core_location);

		this.childFunctor = c_functor;
		this.childAttribute = c_attribute;
		this.childName = c_name;
		this.childSemi = c_semi;
	}
	/**
	 * Delegates with a null origin.
	 */
	public PfunctorAttributeDcl(Object c_functor , Object c_attribute , Object c_name , Object c_semi , Object anno_silver_core_location ) {
		this(null,c_functor,c_attribute,c_name,c_semi,anno_silver_core_location);
	}

	/**
	 * Forces the stored value and writes it back, so later calls (and getChildLazy) see the
	 * evaluated node rather than the thunk.
	 */
	public final TFunctor_kwd getChild__G_3()
	{
		TFunctor_kwd undecorated = (Util.<TFunctor_kwd>demand(childFunctor));
		childFunctor = undecorated;
		return undecorated;
	}

	public final TAttribute_kwd getChild__G_2()
	{
		TAttribute_kwd undecorated = (Util.<TAttribute_kwd>demand(childAttribute));
		childAttribute = undecorated;
		return undecorated;
	}

	public final NName getChild_a()
	{
		NName undecorated = (Util.<NName>demand(childName));
		childName = undecorated;
		return undecorated;
	}

	public final TSemi_t getChild__G_0()
	{
		TSemi_t undecorated = (Util.<TSemi_t>demand(childSemi));
		childSemi = undecorated;
		return undecorated;
	}


	/**
	 * Maps slot 0–3 to the forcing getters, so calling it evaluates that child; any other index
	 * gives null.
	 */
	public Object getChild(int index) {
		switch (index) {
			case 0 : return this.getChild__G_3();
			case 1 : return this.getChild__G_2();
			case 2 : return this.getChild_a();
			case 3 : return this.getChild__G_0();
			default : return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			case 0 : return childFunctor;
			case 1 : return childAttribute;
			case 2 : return childName;
			case 3 : return childSemi;
			default : return null;
		}
	}

	public final int getNumberOfChildren()
	   { return 4; }

	/**
	 * Reads the shared static table, so every instance returns the same equation for a given
	 * attribute index.
	 */
	public Lazy getSynthesized(int index)
	   { return synthesizedAttributes[index]; }

	public Lazy[] getLocalInheritedAttributes(int key)
	   { return localInheritedAttributes[key]; }

	public Lazy[] getChildInheritedAttributes(int key)
	   { return childInheritedAttributes[key]; }

	/**
	 * Returning true makes the runtime use evalForward for attributes this production does not
	 * define itself.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds defs [attrDef(defaultEnvItem(functorDcl(fName, grammarName, location)))] with every
	 * level wrapped in a thunk, so nothing is computed until the forward tree is demanded. For
	 * grammar "a:b" and name "x" the declaration is registered under "a:b:x".
	 */
	public Node evalForward(final DecoratedNode context) {
		return new PdefsAGDcl(new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return Pcons.invoke(new OriginContext(context.undecorate(), (common.DecoratedNode)null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new PattrDef(new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PdefaultEnvItem.invoke(new OriginContext(context.undecorate(), (common.DecoratedNode)null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PfunctorDcl(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// The location comes from the decorated Name child
												// (slot 2), passed through Pnew and cast to
												// Alocation to read its location annotation.
												return (((Alocation)Util.<Alocation>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), (common.DecoratedNode)null), context.childDecoratedLazy(2)))).getAnno_silver_core_location());
											}
										}));
									}
								}));
							}
						}));
					}
				}), ConsCell.nil);
			}
		}));
	}

	public Lazy getForwardInheritedAttributes(int index)
	   { return forwardInheritedAttributes[index]; }

	public Lazy getLocal(int localIndex)
	   { return localAttributes[localIndex]; }

	public final int getNumberOfLocalAttrs()
	   { return num_local_attrs; }

	public final String getNameOfLocalAttr(int localIndex)
	   { return occurs_local[localIndex]; }

	/**
	 * Full production name, matching the Prodleton and Factory names.
	 */
	public String getName() {
		return "silver:compiler:extension:autoattr:functorAttributeDcl";
	}

	/**
	 * Forces all four children and checks each one's runtime type unifies with the declared child
	 * type. A failed unification throws SilverInternalError, which is wrapped, like any other
	 * SilverException, in a TraceException naming the child.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd"), Reflection.getType(getChild__G_3()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException _ex) {
			throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:autoattr:functorAttributeDcl'", _ex);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), Reflection.getType(getChild__G_2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException _ex) {
			throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:autoattr:functorAttributeDcl'", _ex);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Name"), Reflection.getType(getChild_a()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException _ex) {
			throw new TraceException("While constructing type of child 'a' of production 'silver:compiler:extension:autoattr:functorAttributeDcl'", _ex);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Semi_t"), Reflection.getType(getChild__G_0()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException _ex) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:autoattr:functorAttributeDcl'", _ex);
		}
		// Reached only when all four checks pass; the production always constructs an AGDcl.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Single shared descriptor, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PfunctorAttributeDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfunctorAttributeDcl> {
		public String getName() {
			return "silver:compiler:extension:autoattr:functorAttributeDcl";
		}

		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::AGDcl ::= 'functor' 'attribute' a::Name ';' ";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		/**
		 * Validates in order: the expected type must unify with AGDcl, there must be exactly 4
		 * child ASTs, and annotationNames must equal exactly ["silver:core:location"]
		 * (Arrays.equals demands the same length and order). Only then are the children reified
		 * against their declared types.
		 */
		public PfunctorAttributeDcl reify(final NAST fr, final ConsCell forwardsTo, final TypeRep expectedNonterminalType, final NAST[] childrenASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// i tracks the child being reified so a failure reports its position.
			int i = 0;
			{
				// Ensure the expected type is the one constructed by the production
				TypeRep constructedType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
				if (!TypeRep.unify(expectedNonterminalType, constructedType)) {
					throw new SilverError("reify is constructing " + expectedNonterminalType.toString() + ", but found " + constructedType.toString() + " production silver:compiler:extension:autoattr:functorAttributeDcl AST.");
				}
			}
			if (childrenASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:autoattr:functorAttributeDcl expected 4 child(ren), but got " + childrenASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:functorAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object childFunctor = null;
			try {
				// Child 0 of 'functorAttributeDcl' of type: silver:compiler:extension:autoattr:Functor_kwd
				childFunctor = Reflection.reify(forwardsTo, new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd"), childrenASTs[0]);
			} catch (SilverException _ex) {
				// A failure on the first child reports position 0 out of 4.
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributeDcl", "_G_3", 4, i, _ex);
			}
			i++;
			Object childAttribute = null;
			try {
				// Child 1 of 'functorAttributeDcl' of type: silver:compiler:definition:core:Attribute_kwd
				childAttribute = Reflection.reify(forwardsTo, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childrenASTs[1]);
			} catch (SilverException _ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributeDcl", "_G_2", 4, i, _ex);
			}
			i++;
			Object childName = null;
			try {
				// Child 2 of 'functorAttributeDcl' of type: silver:compiler:definition:core:Name
				childName = Reflection.reify(forwardsTo, new BaseTypeRep("silver:compiler:definition:core:Name"), childrenASTs[2]);
			} catch (SilverException _ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributeDcl", "a", 4, i, _ex);
			}
			i++;
			Object childSemi = null;
			try {
				// Child 3 of 'functorAttributeDcl' of type: silver:compiler:definition:core:Semi_t
				childSemi = Reflection.reify(forwardsTo, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childrenASTs[3]);
			} catch (SilverException _ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributeDcl", "_G_0", 4, i, _ex);
			}
			i++;
			// Reset for annotations; their failure exception does not take i, so this counter only
			// mirrors the child loop.
			i = 0;
			Object anno_silver_core_location = null;
			try {
				// Annotation 0 is of type   silver:core:Location
				anno_silver_core_location = Reflection.reify(forwardsTo, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException _ex) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:functorAttributeDcl", "silver:core:location", _ex);
			}
			i++;

			// Builds through the five-argument constructor, so the result has a null origin.
			return new PfunctorAttributeDcl(childFunctor, childAttribute, childName, childSemi, anno_silver_core_location);
		}

		/**
		 * Performs no type or count checks; children must hold at least 4 entries and annotations
		 * at least 1, or the array access throws.
		 */
		public PfunctorAttributeDcl constructDirect(Object[] children, Object[] annotations) {
			int i = 0;
			Object childFunctor = children[i];
			i++;
			Object childAttribute = children[i];
			i++;
			Object childName = children[i];
			i++;
			Object childSemi = children[i];
			i++;
			i = 0;
			Object anno_silver_core_location = annotations[i];
			i++;
			return new PfunctorAttributeDcl(childFunctor, childAttribute, childName, childSemi, anno_silver_core_location);
		}
	}

	public RTTIManager.Prodleton<PfunctorAttributeDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds instances from positional arrays: children[0..3] in declaration order and
	 * annotations[0] as the location.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfunctorAttributeDcl(children[0], children[1], children[2], children[3], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Curried function type with four positional parameters and the named "location"
			// parameter: each AppTypeRep applies one argument type in order (Functor_kwd,
			// Attribute_kwd, Name, Semi_t, Location), ending with the AGDcl result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		public final String toString() {
			return "silver:compiler:extension:autoattr:functorAttributeDcl";
		}
	}
	public static final NodeFactory<NAGDcl> factory = new Factory();

	/**
	 * Fills the static tables; it must run before any instance is decorated, or the lookups find
	 * null slots.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is "functor attribute " ++ Name.unparse ++ ";"; a Name unparsing as x gives
		// "functor attribute x;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), (common.DecoratedNode)null), new Object[] {new StringCatter("functor attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), (common.DecoratedNode)null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(";")}, null);
					}
				})}, null);
			}
		};
		// The collection object is created only when the slot is empty, so an existing collection
		// and its contributions are kept.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			// Empty base list: this production contributes no module names.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// fName joins the inherited grammarName, a colon and the Name's name; grammar "a:b" with
		// name "x" gives "a:b:x". evalForward and the error check both read it.
		localAttributes[Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorAttributeDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), (common.DecoratedNode)null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), (common.DecoratedNode)null), new Object[] {new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
					}
				})}, null);
			}
		};
		// Same guard as moduleNames: reuse an existing errors collection rather than replacing it.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			// Adds one piece to errors: it looks up every attribute declaration named fName in the
			// inherited env and counts them. With two or more matches it yields a one-element
			// error list, otherwise the empty list.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The comparison is length > 1, so exactly one match (or none) produces no error.
				return (((Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.undecorate(), (common.DecoratedNode)null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NodeFactory<?>)Util.<NodeFactory<?>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.undecorate(), (common.DecoratedNode)null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PgetAttrDclAll.invoke(new OriginContext(context.undecorate(), (common.DecoratedNode)null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
							}
						})}, null);
					}
				}), Integer.valueOf(1)}, null)).booleanValue() ? Pcons.invoke(new OriginContext(context.undecorate(), (common.DecoratedNode)null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The error is built with a fresh construction origin rather than the
						// node's own origin context.
						return new Perr(new OriginContext(context.undecorate(), (common.DecoratedNode)null).makeNewConstructionOrigin(true), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The error is placed at the Name child's location, obtained the
								// same way as in evalForward.
								return (((Alocation)Util.<Alocation>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), (common.DecoratedNode)null), context.childDecoratedLazy(2)))).getAnno_silver_core_location());
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The message reads "Attribute 'a:b:x' is already bound." for
								// fName "a:b:x".
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), (common.DecoratedNode)null), new Object[] {new StringCatter("Attribute '"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), (common.DecoratedNode)null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorAttributeDcl), new StringCatter("' is already bound.")}, null);
									}
								})}, null);
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil);
			}
		});
	}
}
